/*
 * Binds the xbq_activity_webview layout, a LinearLayout holding a Toolbar and a WebView, to typed
 * fields. inflate builds the tree, and bind finds both views by ID, throwing when either is
 * absent.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqActivityWebviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar titlebar;

  public final WebView webview;

  private XbqActivityWebviewBinding(LinearLayout rootView, Toolbar titlebar, WebView webview) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityWebviewBinding inflate(LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static XbqActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityWebviewBinding bind(View rootView) {
    int id;
    missingId: {
      // titlebar is checked first, so a layout lacking both views reports the titlebar ID.
      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new XbqActivityWebviewBinding((LinearLayout) rootView, titlebar, webview);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

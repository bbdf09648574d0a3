/*
 * View binding for the login activity layout. inflate reads the layout and optionally attaches it
 * to a parent. bind then looks up the container and the title bar by id. The root must be a
 * LinearLayout, or the cast in bind throws.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  public final Toolbar titlebar;

  private XbqActivityLoginBinding(LinearLayout rootView, FrameLayout container, Toolbar titlebar) {
    this.rootView = rootView;
    this.container = container;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityLoginBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static XbqActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the returned root is the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.xbq_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityLoginBinding bind(View rootView) {
    int id;
    // The labeled block exits with id set to the first id not found. The code after the block
    // turns that id into an exception naming the resource.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new XbqActivityLoginBinding((LinearLayout) rootView, container, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

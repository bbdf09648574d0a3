/*
 * Binds the xbq_activity_share_app layout, rooted in a LinearLayout, to a TTExpressBannerView, the
 * btShare Button, an ImageView and a Toolbar. inflate produces the view tree, and bind resolves
 * each child by ID in field order. bind stops at the first absent child with a
 * NullPointerException.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class XbqActivityShareAppBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TTExpressBannerView adview;

  public final Button btShare;

  public final ImageView imageView;

  public final Toolbar titlebar;

  private XbqActivityShareAppBinding(LinearLayout rootView, TTExpressBannerView adview,
      Button btShare, ImageView imageView, Toolbar titlebar) {
    this.rootView = rootView;
    this.adview = adview;
    this.btShare = btShare;
    this.imageView = imageView;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityShareAppBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  public static XbqActivityShareAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_activity_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityShareAppBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id first, so leaving the labelled block by break carries that
    // ID to the error code after it.
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btShare;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new XbqActivityShareAppBinding((LinearLayout) rootView, adview, btShare, imageView,
          titlebar);
    }
    // getResourceName gives the package-qualified resource name; with btShare absent, id still
    // holds R.id.btShare, and the message carries that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

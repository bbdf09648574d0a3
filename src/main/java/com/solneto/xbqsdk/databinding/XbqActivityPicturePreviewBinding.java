/*
 * Binds the xbq_activity_picture_preview layout to typed view references. Both inflate overloads
 * build the view tree and hand its root to bind, which finds the banner, the imageNumber TextView,
 * the Toolbar and the ViewPager2 by ID and passes them to the private constructor. Callers then
 * use getRoot as the screen content and the public fields for wiring.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solneto.xbqsdk.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class XbqActivityPicturePreviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TTExpressBannerView adview;

  public final TextView imageNumber;

  public final Toolbar titlebar;

  public final ViewPager2 viewPager;

  private XbqActivityPicturePreviewBinding(LinearLayout rootView, TTExpressBannerView adview,
      TextView imageNumber, Toolbar titlebar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adview = adview;
    this.imageNumber = imageNumber;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityPicturePreviewBinding inflate(LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static XbqActivityPicturePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, and the inflated
    // root, not the parent, is returned.
    View root = inflater.inflate(R.layout.xbq_activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityPicturePreviewBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the absent view's ID; with
    // imageNumber absent, for example, id still equals R.id.imageNumber when the exception is
    // built.
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.imageNumber;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new XbqActivityPicturePreviewBinding((LinearLayout) rootView, adview, imageNumber,
          titlebar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

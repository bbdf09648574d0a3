/*
 * Binds the image-item layout, whose FrameLayout root holds a PhotoView, and exposes both so
 * callers use them without lookups; inflate passes the new root to bind, which fails if the
 * PhotoView is absent.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class XbqItemImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Not a separate child: it is rootView cast to FrameLayout, so it and getRoot return the same
   * view.
   */
  public final FrameLayout llProductWrapper;

  public final PhotoView photoview;

  private XbqItemImageBinding(FrameLayout rootView, FrameLayout llProductWrapper,
      PhotoView photoview) {
    this.rootView = rootView;
    this.llProductWrapper = llProductWrapper;
    this.photoview = photoview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static XbqItemImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching by hand after inflating with attach false keeps root as the inflated layout rather
   * than parent; parent must be non-null when attachToParent is true.
   */
  public static XbqItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqItemImageBinding bind(View rootView) {
    FrameLayout llProductWrapper = (FrameLayout) rootView;

    int id = R.id.photoview;
    PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
    if (photoview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new XbqItemImageBinding((FrameLayout) rootView, llProductWrapper, photoview);
  }
}

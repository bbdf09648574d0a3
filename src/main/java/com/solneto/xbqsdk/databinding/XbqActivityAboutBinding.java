/*
 * Gives typed access to the views of the about-screen layout, so callers need no id lookups.
 * inflate builds the layout without attaching it and hands the root to bind. bind looks up each
 * required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. The root must be a LinearLayout, and getRoot returns that same view.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class XbqActivityAboutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TTExpressBannerView adview;

  public final ImageView iconApp;

  public final Toolbar titlebar;

  public final TextView tvAppName;

  public final TextView tvAppVersion;

  public final TextView tvDescription;

  public final TextView tvUpdateTime;

  private XbqActivityAboutBinding(LinearLayout rootView, TTExpressBannerView adview,
      ImageView iconApp, Toolbar titlebar, TextView tvAppName,
      TextView tvAppVersion, TextView tvDescription,
      TextView tvUpdateTime) {
    this.rootView = rootView;
    this.adview = adview;
    this.iconApp = iconApp;
    this.titlebar = titlebar;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvDescription = tvDescription;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityAboutBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  public static XbqActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always receives the layout root itself. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.xbq_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityAboutBinding bind(View rootView) {
    // Holds the id of the lookup in progress. A failed lookup leaves the block with this value
    // still set, which is how the message below names the missing view.
    int id;
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.icon_app;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new XbqActivityAboutBinding((LinearLayout) rootView, adview, iconApp, titlebar,
          tvAppName, tvAppVersion, tvDescription, tvUpdateTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the other-settings layout. inflate creates the view tree, and bind resolves an
 * ad banner, two buttons, the title bar and a description text by id. The returned binding gives
 * direct access to them through public fields. All five views are required, and the first one
 * missing makes bind throw a NullPointerException with its resource name.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class XbqActivityOtherSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Banner view class from this SDK's ad package, declared in the layout.
   */
  public final TTExpressBannerView adview;

  public final Button btnSetBackgroundPermisson;

  public final Button btnSetBatteryWhiteList;

  public final Toolbar titlebar;

  public final TextView tvBatteryOptimizeDesc;

  private XbqActivityOtherSettingBinding(LinearLayout rootView, TTExpressBannerView adview,
      Button btnSetBackgroundPermisson, Button btnSetBatteryWhiteList, Toolbar titlebar,
      TextView tvBatteryOptimizeDesc) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnSetBackgroundPermisson = btnSetBackgroundPermisson;
    this.btnSetBatteryWhiteList = btnSetBatteryWhiteList;
    this.titlebar = titlebar;
    this.tvBatteryOptimizeDesc = tvBatteryOptimizeDesc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityOtherSettingBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static XbqActivityOtherSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater and attaches by hand when asked, so the binding's root is
    // always the layout's own top view.
    View root = inflater.inflate(R.layout.xbq_activity_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityOtherSettingBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block breaks, id names the view that was
    // missing.
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnSetBackgroundPermisson;
      Button btnSetBackgroundPermisson = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBackgroundPermisson == null) {
        break missingId;
      }

      id = R.id.btnSetBatteryWhiteList;
      Button btnSetBatteryWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBatteryWhiteList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvBatteryOptimizeDesc;
      TextView tvBatteryOptimizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryOptimizeDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new XbqActivityOtherSettingBinding((LinearLayout) rootView, adview,
          btnSetBackgroundPermisson, btnSetBatteryWhiteList, titlebar, tvBatteryOptimizeDesc);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message point
    // to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the xbq_fragment_mine layout to nine typed views under a LinearLayout root: a
 * TTExpressBannerView, the btnExit Button, two ImageViews, four TextViews and a RecyclerView.
 * inflate builds the tree, and bind finds each view by ID in field order, so any returned holder
 * has all nine fields set. A missing view ends binding with a NullPointerException naming it.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class XbqFragmentMineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TTExpressBannerView adview;

  public final Button btnExit;

  public final ImageView ivHead;

  public final ImageView ivVip;

  public final TextView notLogin;

  public final TextView notLogin1;

  public final RecyclerView recyclerview;

  public final TextView tvUserName;

  public final TextView tvUserType;

  /**
   * Four TextView and two ImageView parameters share types, so argument order must follow the
   * field order; the compiler would accept a swapped binding.
   */
  private XbqFragmentMineBinding(LinearLayout rootView, TTExpressBannerView adview, Button btnExit,
      ImageView ivHead, ImageView ivVip, TextView notLogin, TextView notLogin1,
      RecyclerView recyclerview, TextView tvUserName, TextView tvUserType) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnExit = btnExit;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.notLogin = notLogin;
    this.notLogin1 = notLogin1;
    this.recyclerview = recyclerview;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqFragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbqFragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false. With a parent given, the inflater still builds layout params
    // for it, and addView below attaches on request.
    View root = inflater.inflate(R.layout.xbq_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqFragmentMineBinding bind(View rootView) {
    int id;
    // id is assigned before each of the nine lookups, so a break leaves the absent view's ID in
    // it; only the first absent view in field order is reported.
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // notLogin and notLogin1 are distinct IDs of the same type; a missing notLogin1 leaves
      // R.id.notLogin1 in id, not R.id.notLogin.
      id = R.id.notLogin;
      TextView notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.notLogin1;
      TextView notLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (notLogin1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new XbqFragmentMineBinding((LinearLayout) rootView, adview, btnExit, ivHead, ivVip,
          notLogin, notLogin1, recyclerview, tvUserName, tvUserType);
    }
    // The int ID is turned into its package-qualified resource name for the message; with
    // tvUserType absent, id still holds R.id.tvUserType, and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

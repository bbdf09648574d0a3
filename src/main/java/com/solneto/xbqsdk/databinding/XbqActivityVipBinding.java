/*
 * Binds the xbq_activity_vip layout to seven typed views: the btnPay Button, two RecyclerViews, a
 * Toolbar, two TextViews and an ImageView. inflate creates the tree, and bind resolves each view
 * by ID. The returned holder exposes all seven through final fields, alongside the LinearLayout
 * that getRoot returns.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqActivityVipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnPay;

  public final RecyclerView recyclerview;

  public final Toolbar titlebar;

  public final TextView vipDesc1;

  public final TextView vipDesc2;

  public final ImageView vipDescIcon;

  public final RecyclerView vipDescList;

  /**
   * Argument order must match the field order: recyclerview and vipDescList share a type, as do
   * vipDesc1 and vipDesc2, so swapped arguments would still compile but bind the wrong views.
   */
  private XbqActivityVipBinding(LinearLayout rootView, Button btnPay, RecyclerView recyclerview,
      Toolbar titlebar, TextView vipDesc1, TextView vipDesc2, ImageView vipDescIcon,
      RecyclerView vipDescList) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
    this.vipDesc1 = vipDesc1;
    this.vipDesc2 = vipDesc2;
    this.vipDescIcon = vipDescIcon;
    this.vipDescList = vipDescList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbqActivityVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below does the attaching.
    View root = inflater.inflate(R.layout.xbq_activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityVipBinding bind(View rootView) {
    int id;
    // The seven lookups run in turn, and the first null one breaks out with id still set to its
    // ID. For example, a layout lacking both vipDesc2 and vipDescList reports only vipDesc2,
    // because vipDesc2 is checked earlier.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // recyclerview and vipDescList have the same type, so only their IDs tell them apart.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.vipDesc1;
      TextView vipDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc1 == null) {
        break missingId;
      }

      id = R.id.vipDesc2;
      TextView vipDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc2 == null) {
        break missingId;
      }

      id = R.id.vipDescIcon;
      ImageView vipDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipDescIcon == null) {
        break missingId;
      }

      id = R.id.vipDescList;
      RecyclerView vipDescList = ViewBindings.findChildViewById(rootView, id);
      if (vipDescList == null) {
        break missingId;
      }

      return new XbqActivityVipBinding((LinearLayout) rootView, btnPay, recyclerview, titlebar,
          vipDesc1, vipDesc2, vipDescIcon, vipDescList);
    }
    // Resolves the int ID through rootView's resources to its package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the VIP item layout, a ConstraintLayout root with four text views and a logo image, so
 * prices and titles can be filled through fields instead of lookups. Both inflate overloads reach
 * bind, which resolves the five children in declaration order and builds the binding only when
 * every one exists.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqItemVipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tagXianshiyouhui;

  public final TextView title;

  public final TextView tvCurrentPrice;

  public final TextView tvOldPrice;

  public final ImageView vipLogo;

  private XbqItemVipBinding(ConstraintLayout rootView, TextView tagXianshiyouhui, TextView title,
      TextView tvCurrentPrice, TextView tvOldPrice, ImageView vipLogo) {
    this.rootView = rootView;
    this.tagXianshiyouhui = tagXianshiyouhui;
    this.title = title;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.vipLogo = vipLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static XbqItemVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then added manually, so the binding's root is the inflated
   * layout and never parent; attachToParent true needs a non-null parent.
   */
  public static XbqItemVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqItemVipBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view; later ids are
    // not checked once one fails.
    missingId: {
      id = R.id.tag_xianshiyouhui;
      TextView tagXianshiyouhui = ViewBindings.findChildViewById(rootView, id);
      if (tagXianshiyouhui == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new XbqItemVipBinding((ConstraintLayout) rootView, tagXianshiyouhui, title,
          tvCurrentPrice, tvOldPrice, vipLogo);
    }
    // If only vip_logo is missing, four lookups pass, id holds R.id.vip_logo, and the message ends
    // with its name in package:id/vip_logo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

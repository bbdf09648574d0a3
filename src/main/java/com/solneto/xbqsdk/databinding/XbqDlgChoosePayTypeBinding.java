/*
 * Binds the xbq_dlg_choose_pay_type layout to typed references: two LinearLayout containers, each
 * paired with an ImageView check icon, and a confirm Button. inflate creates the tree and hands it
 * to bind. bind resolves the five views by ID and returns them in a holder whose getRoot is the
 * LinearLayout root.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqDlgChoosePayTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView alipayCheckIcon;

  /**
   * btnAlipay and btnWxPay are LinearLayout, not Button. Because findChildViewById is generic, a
   * view of another type under that ID fails with ClassCastException at the assignment in bind.
   */
  public final LinearLayout btnAlipay;

  public final Button btnPayConfirm;

  public final LinearLayout btnWxPay;

  public final ImageView wxpayCheckIcon;

  /**
   * The two LinearLayout and two ImageView parameters share types, so argument order alone decides
   * which field gets which view.
   */
  private XbqDlgChoosePayTypeBinding(LinearLayout rootView, ImageView alipayCheckIcon,
      LinearLayout btnAlipay, Button btnPayConfirm, LinearLayout btnWxPay,
      ImageView wxpayCheckIcon) {
    this.rootView = rootView;
    this.alipayCheckIcon = alipayCheckIcon;
    this.btnAlipay = btnAlipay;
    this.btnPayConfirm = btnPayConfirm;
    this.btnWxPay = btnWxPay;
    this.wxpayCheckIcon = wxpayCheckIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqDlgChoosePayTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbqDlgChoosePayTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_dlg_choose_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqDlgChoosePayTypeBinding bind(View rootView) {
    int id;
    // Lookups run in field order. With only wxpay_check_icon absent, the four earlier checks pass,
    // and id equals R.id.wxpay_check_icon when the block is left.
    missingId: {
      id = R.id.alipay_check_icon;
      ImageView alipayCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckIcon == null) {
        break missingId;
      }

      id = R.id.btnAlipay;
      LinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btnPayConfirm;
      Button btnPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnPayConfirm == null) {
        break missingId;
      }

      id = R.id.btnWxPay;
      LinearLayout btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      id = R.id.wxpay_check_icon;
      ImageView wxpayCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxpayCheckIcon == null) {
        break missingId;
      }

      return new XbqDlgChoosePayTypeBinding((LinearLayout) rootView, alipayCheckIcon, btnAlipay,
          btnPayConfirm, btnWxPay, wxpayCheckIcon);
    }
    // Only reachable by a break from the block above, with id set to the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two pay buttons in the xbq_fragment_pay_buttons layout. Both inflate
 * overloads build the view tree and then call bind. bind looks up btnAlipay and then btnWxPay by
 * id and stores them with the root. A view tree that is already inflated can go straight to bind,
 * and it fails in the same way when an id is absent.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqFragmentPayButtonsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnAlipay;

  public final Button btnWxPay;

  private XbqFragmentPayButtonsBinding(LinearLayout rootView, Button btnAlipay, Button btnWxPay) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnWxPay = btnWxPay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqFragmentPayButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbqFragmentPayButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own top view;
    // with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.xbq_fragment_pay_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqFragmentPayButtonsBinding bind(View rootView) {
    int id;
    // Labeled block. Each failed lookup breaks out while id still holds the id it was looking for,
    // so the exception after the block names the first view that is absent.
    missingId: {
      id = R.id.btnAlipay;
      Button btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btnWxPay;
      Button btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new XbqFragmentPayButtonsBinding((LinearLayout) rootView, btnAlipay, btnWxPay);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

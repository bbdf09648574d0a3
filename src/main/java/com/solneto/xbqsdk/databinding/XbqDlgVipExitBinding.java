/*
 * Binds the xbq_dlg_vip_exit layout, a LinearLayout holding the btnContinue and btnExit Buttons,
 * to typed fields through inflate and bind.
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

public final class XbqDlgVipExitBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnContinue;

  public final Button btnExit;

  /**
   * Both view parameters are Button, so the order btnContinue then btnExit must match the fields.
   */
  private XbqDlgVipExitBinding(LinearLayout rootView, Button btnContinue, Button btnExit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqDlgVipExitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbqDlgVipExitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_dlg_vip_exit, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqDlgVipExitBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the ID of the absent view; with btnExit
    // missing, id equals R.id.btnExit at the throw.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another type.
      return new XbqDlgVipExitBinding((LinearLayout) rootView, btnContinue, btnExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout whose LinearLayout root holds one TTExpressCpView, exposed as adview;
 * inflate delegates to bind, which throws if that view is absent.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;
import com.solneto.xbqsdk.ad.csj.TTExpressCpView;

public final class XbqadDlgTpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TTExpressCpView adview;

  private XbqadDlgTpBinding(LinearLayout rootView, TTExpressCpView adview) {
    this.rootView = rootView;
    this.adview = adview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqadDlgTpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only after inflating detached, so the binding's root is the layout and
   * not parent; attachToParent true with a null parent fails at addView.
   */
  public static XbqadDlgTpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbqad_dlg_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqadDlgTpBinding bind(View rootView) {
    int id;
    // With a single required view, the break path always names adview.
    missingId: {
      id = R.id.adview;
      TTExpressCpView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      return new XbqadDlgTpBinding((LinearLayout) rootView, adview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

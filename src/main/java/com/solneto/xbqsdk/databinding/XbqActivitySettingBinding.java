/*
 * Maps the xbq_activity_setting layout onto typed fields: a TextView, a Button, a RecyclerView and
 * a Toolbar under a LinearLayout root. inflate creates the tree and forwards the root to bind.
 * bind either returns a holder with every field found or throws, naming the first ID it could not
 * find.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * in any instance bind returns.
 */
public final class XbqActivitySettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnOtherSetting;

  public final Button btnLoginOut;

  public final RecyclerView recyclerview;

  public final Toolbar titlebar;

  private XbqActivitySettingBinding(LinearLayout rootView, TextView btnOtherSetting, Button btnLoginOut, RecyclerView recyclerview, Toolbar titlebar) {
    this.rootView = rootView;
    this.btnOtherSetting = btnOtherSetting;
    this.btnLoginOut = btnLoginOut;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbqActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the inflater build layout params for
    // that parent without adding the view.
    View root = inflater.inflate(R.layout.xbq_activity_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivitySettingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnOtherSetting;
      TextView btnOtherSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherSetting == null) {
        break missingId;
      }

      // The ID referenced here is R.id.btn_login_out, with underscores, while the field is
      // btnLoginOut; a failure here reports the resource name behind R.id.btn_login_out.
      id = R.id.btn_login_out;
      Button btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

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

      return new XbqActivitySettingBinding((LinearLayout) rootView, btnOtherSetting, btnLoginOut, recyclerview, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the registration form views in the xbq_fragment_register layout: two
 * buttons, the privacy CheckBox and three EditTexts. Both inflate overloads create the tree and
 * hand it to bind. bind resolves every view by id and builds the holder only when all six are
 * present. A caller can also pass an already inflated view to bind and get the same checks.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqFragmentRegisterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnGoLogin;

  public final Button btnRegister;

  public final CheckBox ckbReadPrivacyAlready;

  public final EditText etPassword;

  public final EditText etPasswordConfirm;

  public final EditText etUserName;

  private XbqFragmentRegisterBinding(LinearLayout rootView, Button btnGoLogin, Button btnRegister,
      CheckBox ckbReadPrivacyAlready, EditText etPassword, EditText etPasswordConfirm,
      EditText etUserName) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
    this.btnRegister = btnRegister;
    this.ckbReadPrivacyAlready = ckbReadPrivacyAlready;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etUserName = etUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root's XML layout
   * attributes.
   */
  public static XbqFragmentRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbqFragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below rather than through the inflater, so the value passed to
    // bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.xbq_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqFragmentRegisterBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: btnGoLogin, btnRegister, ckbReadPrivacyAlready, etPassword,
      // etPasswordConfirm, etUserName. If several are absent, only the first in this order is
      // named in the exception.
      id = R.id.btnGoLogin;
      Button btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ckbReadPrivacyAlready;
      // findChildViewById is generic, so a view with this id but of another widget class fails
      // with ClassCastException rather than taking the missing-id path.
      CheckBox ckbReadPrivacyAlready = ViewBindings.findChildViewById(rootView, id);
      if (ckbReadPrivacyAlready == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; the six views are stored as found,
      // with no further checks.
      return new XbqFragmentRegisterBinding((LinearLayout) rootView, btnGoLogin, btnRegister,
          ckbReadPrivacyAlready, etPassword, etPasswordConfirm, etUserName);
    }
    // id still holds the id whose lookup returned null, and it is turned into its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

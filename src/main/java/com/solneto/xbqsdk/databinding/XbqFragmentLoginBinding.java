/*
 * Binds the xbq_fragment_login layout to typed fields: two Buttons, a CheckBox and two EditTexts
 * under a LinearLayout root. inflate builds the view tree, and bind resolves each of the five
 * views by ID, so any returned holder has them all. A missing view stops binding with a
 * NullPointerException that names it.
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

public final class XbqFragmentLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnGoRegister;

  public final Button btnLogin;

  public final CheckBox ckbReadPrivacyAlready;

  public final EditText etPassword;

  public final EditText etUserName;

  /**
   * Two Buttons and two EditTexts share types here, so argument order must follow the field order,
   * or fields get the wrong views.
   */
  private XbqFragmentLoginBinding(LinearLayout rootView, Button btnGoRegister, Button btnLogin, CheckBox ckbReadPrivacyAlready, EditText etPassword, EditText etUserName) {
    this.rootView = rootView;
    this.btnGoRegister = btnGoRegister;
    this.btnLogin = btnLogin;
    this.ckbReadPrivacyAlready = ckbReadPrivacyAlready;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqFragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbqFragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only shapes the root's layout params, and
    // addView below attaches it.
    View root = inflater.inflate(R.layout.xbq_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqFragmentLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnGoRegister;
      Button btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ckbReadPrivacyAlready;
      CheckBox ckbReadPrivacyAlready = ViewBindings.findChildViewById(rootView, id);
      if (ckbReadPrivacyAlready == null) {
        break missingId;
      }

      // R.id.etPassword is the same ID constant that XbqDlgDeleteAccountBinding looks up. The
      // search is limited to the views under this rootView, so the two layouts do not interfere.
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      return new XbqFragmentLoginBinding((LinearLayout) rootView, btnGoRegister, btnLogin, ckbReadPrivacyAlready, etPassword, etUserName);
    }
    // Reached only by a break; with ckbReadPrivacyAlready absent, for example, id holds
    // R.id.ckbReadPrivacyAlready here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

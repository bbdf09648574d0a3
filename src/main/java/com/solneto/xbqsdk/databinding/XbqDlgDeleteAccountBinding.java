/*
 * Binds the xbq_dlg_delete_account layout, a LinearLayout with two Buttons and an EditText, to
 * typed fields. inflate builds the view tree, and bind looks up each child by ID, returning a
 * holder only when all three are present.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqDlgDeleteAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnDeleteAccount;

  public final EditText etPassword;

  /**
   * btnCancel and btnDeleteAccount are both Button, so swapping these arguments would compile but
   * bind each field to the other view.
   */
  private XbqDlgDeleteAccountBinding(LinearLayout rootView, Button btnCancel, Button btnDeleteAccount, EditText etPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.etPassword = etPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqDlgDeleteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XbqDlgDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call only inflates; addView below attaches when asked.
    View root = inflater.inflate(R.layout.xbq_dlg_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqDlgDeleteAccountBinding bind(View rootView) {
    int id;
    missingId: {
      // The IDs mix styles: btn_cancel and btn_delete_account use underscores, while etPassword is
      // camel case. The error message shows whichever resource name failed, as written.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      return new XbqDlgDeleteAccountBinding((LinearLayout) rootView, btnCancel, btnDeleteAccount, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_recover_vip layout, a LinearLayout root with one Button and two EditText
 * fields, and exposes all three as final fields. Every way of getting an instance goes through
 * bind. bind either returns a holder with all three views or throws. The binding keeps only the
 * references and reads no text from the fields.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class DialogRecoverVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecoverVip;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  private DialogRecoverVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecoverVip,
      @NonNull EditText etPassword, @NonNull EditText etUserName) {
    this.rootView = rootView;
    this.btnRecoverVip = btnRecoverVip;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecoverVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecoverVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recover_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecoverVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Order of checks is btnRecoverVip, etPassword, etUserName; if only etUserName is absent, the
    // first two lookups succeed and the message ends in id/etUserName.
    missingId: {
      id = R.id.btnRecoverVip;
      Button btnRecoverVip = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverVip == null) {
        break missingId;
      }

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

      // etPassword and etUserName are both EditText, so passing them in swapped order compiles but
      // cross-wires the fields; keep the constructor's order. A root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new DialogRecoverVipBinding((LinearLayout) rootView, btnRecoverVip, etPassword,
          etUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

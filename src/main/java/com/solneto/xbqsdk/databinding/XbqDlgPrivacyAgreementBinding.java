/*
 * Binds the xbq_dlg_privacy_agreement layout to its two Buttons and the tvContent TextView under a
 * LinearLayout root. inflate produces the tree and passes it to bind, which resolves each view by
 * ID. bind throws a NullPointerException naming the first view not found.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqDlgPrivacyAgreementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnAgree;

  public final Button btnReject;

  public final TextView tvContent;

  /**
   * btnAgree and btnReject are both Button, so their argument positions alone decide which field
   * holds which view.
   */
  private XbqDlgPrivacyAgreementBinding(LinearLayout rootView, Button btnAgree, Button btnReject,
      TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqDlgPrivacyAgreementBinding inflate(LayoutInflater inflater) {
    // Same as a null parent with no attaching: the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  public static XbqDlgPrivacyAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params during inflation; attachment is left to the addView
    // below.
    View root = inflater.inflate(R.layout.xbq_dlg_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqDlgPrivacyAgreementBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run btnAgree, btnReject, tvContent; if btnReject and tvContent are both absent,
      // only the btnReject ID is reported.
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new XbqDlgPrivacyAgreementBinding((LinearLayout) rootView, btnAgree, btnReject,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

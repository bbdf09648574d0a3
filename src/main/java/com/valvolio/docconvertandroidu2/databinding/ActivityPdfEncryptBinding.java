/*
 * Gives typed access to the views of the activity_pdf_encrypt layout, including two nested section
 * bindings: one for the source document and one for a new password. inflate builds the tree and
 * hands its root to bind. bind resolves each id in a fixed order and builds the instance only when
 * all five are found; the first absent id is named in a NullPointerException. Fields are final and
 * set only by the private constructor.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class ActivityPdfEncryptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TTExpressBannerView adview;

  @NonNull
  public final Button btnStartConvert;

  @NonNull
  public final SectionDocumentWithPasswordBinding documentPannel;

  /**
   * Binding of the included new-password section, produced by SectionNewPasswordBinding.bind on
   * the view found under this id.
   */
  @NonNull
  public final SectionNewPasswordBinding newPasswordPanel;

  @NonNull
  public final Toolbar titlebar;

  private ActivityPdfEncryptBinding(@NonNull RelativeLayout rootView,
      @NonNull TTExpressBannerView adview, @NonNull Button btnStartConvert,
      @NonNull SectionDocumentWithPasswordBinding documentPannel,
      @NonNull SectionNewPasswordBinding newPasswordPanel, @NonNull Toolbar titlebar) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnStartConvert = btnStartConvert;
    this.documentPannel = documentPannel;
    this.newPasswordPanel = newPasswordPanel;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfEncryptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfEncryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; the optional
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_pdf_encrypt, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfEncryptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnStartConvert;
      Button btnStartConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConvert == null) {
        break missingId;
      }

      id = R.id.documentPannel;
      View documentPannel = ViewBindings.findChildViewById(rootView, id);
      if (documentPannel == null) {
        break missingId;
      }
      SectionDocumentWithPasswordBinding binding_documentPannel = SectionDocumentWithPasswordBinding.bind(documentPannel);

      id = R.id.newPasswordPanel;
      View newPasswordPanel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordPanel == null) {
        break missingId;
      }
      // A failure inside this nested bind propagates at once, so in that case titlebar is never
      // checked.
      SectionNewPasswordBinding binding_newPasswordPanel = SectionNewPasswordBinding.bind(newPasswordPanel);

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The RelativeLayout cast requires rootView to be this layout's own root.
      return new ActivityPdfEncryptBinding((RelativeLayout) rootView, adview, btnStartConvert,
          binding_documentPannel, binding_newPasswordPanel, titlebar);
    }
    // id names the failed step. For example, a missing newPasswordPanel gives a message ending in
    // id/newPasswordPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_pdf_merge layout, which carries two sections of
 * the same document-with-password binding. inflate builds the tree and passes its root to bind.
 * bind checks five ids in a fixed order and binds each section on its own subtree. The instance
 * exists only when all are found, and the first absent id is named in a NullPointerException.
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

public final class ActivityPdfMergeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TTExpressBannerView adview;

  @NonNull
  public final Button btnStartConvert;

  /**
   * document1Pannel and document2Pannel use the same section binding, so their children carry the
   * same ids. Each nested bind searches only below its own panel, which keeps the two sets apart.
   */
  @NonNull
  public final SectionDocumentWithPasswordBinding document1Pannel;

  @NonNull
  public final SectionDocumentWithPasswordBinding document2Pannel;

  @NonNull
  public final Toolbar titlebar;

  private ActivityPdfMergeBinding(@NonNull RelativeLayout rootView,
      @NonNull TTExpressBannerView adview, @NonNull Button btnStartConvert,
      @NonNull SectionDocumentWithPasswordBinding document1Pannel,
      @NonNull SectionDocumentWithPasswordBinding document2Pannel, @NonNull Toolbar titlebar) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnStartConvert = btnStartConvert;
    this.document1Pannel = document1Pannel;
    this.document2Pannel = document2Pannel;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is what gets bound; attaching, if
    // asked for, follows by hand.
    View root = inflater.inflate(R.layout.activity_pdf_merge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfMergeBinding bind(@NonNull View rootView) {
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

      id = R.id.document1Pannel;
      View document1Pannel = ViewBindings.findChildViewById(rootView, id);
      if (document1Pannel == null) {
        break missingId;
      }
      SectionDocumentWithPasswordBinding binding_document1Pannel = SectionDocumentWithPasswordBinding.bind(document1Pannel);

      id = R.id.document2Pannel;
      View document2Pannel = ViewBindings.findChildViewById(rootView, id);
      if (document2Pannel == null) {
        break missingId;
      }
      // The second section is bound only after the first, so a fault in document1Pannel's children
      // is reported first.
      SectionDocumentWithPasswordBinding binding_document2Pannel = SectionDocumentWithPasswordBinding.bind(document2Pannel);

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The RelativeLayout cast requires rootView to be the layout's own root.
      return new ActivityPdfMergeBinding((RelativeLayout) rootView, adview, btnStartConvert,
          binding_document1Pannel, binding_document2Pannel, titlebar);
    }
    // Example: if document2Pannel is absent, id still holds R.id.document2Pannel and the message
    // ends in id/document2Pannel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

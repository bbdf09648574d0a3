/*
 * Binds the dialog_document_operation layout to an object whose public fields hold its three
 * TextView buttons, so callers find each view only once. Both inflate overloads build the view
 * tree and pass it to bind. bind can also be called on a tree inflated elsewhere, and it is the
 * only place that finds the children and creates an instance. The fields are final, so each
 * binding stays tied to the one view tree it was built from.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class DialogDocumentOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnShareFile;

  @NonNull
  public final TextView btnViewFile;

  private DialogDocumentOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnShareFile, @NonNull TextView btnViewFile) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShareFile = btnShareFile;
    this.btnViewFile = btnViewFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params here,
    // and attaching happens on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_document_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentOperationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break skips the return and falls to the error path with id still set to the lookup that
    // failed; a layout without btnShareFile throws with a message ending in id/btnShareFile.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShareFile;
      TextView btnShareFile = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFile == null) {
        break missingId;
      }

      id = R.id.btnViewFile;
      TextView btnViewFile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFile == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-id error.
      return new DialogDocumentOperationBinding((LinearLayout) rootView, btnCancel, btnShareFile,
          btnViewFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

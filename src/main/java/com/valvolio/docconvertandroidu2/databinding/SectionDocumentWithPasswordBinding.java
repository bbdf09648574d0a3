/*
 * Binds the section_document_with_password layout: a LinearLayout root with a password EditText
 * and an included sub-layout. That sub-layout is bound in turn through ItemConvertFileBinding.
 * inflate loads the layout and calls bind, which first resolves the EditText, then finds the
 * include's root and delegates to ItemConvertFileBinding.bind. Problems with views inside the
 * include therefore surface from that call, not from this class's own checks.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class SectionDocumentWithPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  /**
   * Nested binding for the included layout. Its views are reached through this field rather than
   * directly on this class.
   */
  @NonNull
  public final ItemConvertFileBinding originalFile;

  private SectionDocumentWithPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull ItemConvertFileBinding originalFile) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.originalFile = originalFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDocumentWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDocumentWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_document_with_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDocumentWithPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.originalFile;
      // Looked up as a plain View because the include root's concrete type is handled by
      // ItemConvertFileBinding, not here.
      View originalFile = ViewBindings.findChildViewById(rootView, id);
      if (originalFile == null) {
        break missingId;
      }
      // Runs only after the include root was found. This bind has no catch, so any exception from
      // the nested bind passes straight out.
      ItemConvertFileBinding binding_originalFile = ItemConvertFileBinding.bind(originalFile);

      return new SectionDocumentWithPasswordBinding((LinearLayout) rootView, etPassword,
          binding_originalFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

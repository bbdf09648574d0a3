/*
 * Binds the item_task layout to typed view references. inflate loads the layout and hands its root
 * to bind, which looks up each required child by id. bind then builds a holder of final fields, or
 * throws naming the first id it could not find. The root ConstraintLayout also fills the content
 * field, so getRoot and content return the same object. The private constructor means instances
 * come only from inflate or bind.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMoreOperation;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView convertTime;

  @NonNull
  public final TextView convertType;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private so that a holder can only be built by bind, after every required view has been found.
   */
  private ItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMoreOperation, @NonNull ConstraintLayout content,
      @NonNull TextView convertTime, @NonNull TextView convertType,
      @NonNull AppCompatImageView fileIcon, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.btnMoreOperation = btnMoreOperation;
    this.content = content;
    this.convertTime = convertTime;
    this.convertType = convertType;
    this.fileIcon = fileIcon;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root's layout params are resolved
    // against it. Attaching stays false here and is done below, so the inflater returns the
    // layout's own root and bind gets that rather than the parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnMoreOperation;
      AppCompatImageView btnMoreOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOperation == null) {
        break missingId;
      }

      // The root view itself carries the content role, so there is no child lookup and no
      // missing-id check for it. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.convertTime;
      TextView convertTime = ViewBindings.findChildViewById(rootView, id);
      if (convertTime == null) {
        break missingId;
      }

      id = R.id.convertType;
      TextView convertType = ViewBindings.findChildViewById(rootView, id);
      if (convertType == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded, so every field of the new holder is
      // non-null.
      return new ItemTaskBinding((ConstraintLayout) rootView, btnMoreOperation, content,
          convertTime, convertType, fileIcon, tvFileName);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that id into package:type/entry form. For example, if only tvFileName is absent, the
    // four earlier lookups pass and the message names tvFileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

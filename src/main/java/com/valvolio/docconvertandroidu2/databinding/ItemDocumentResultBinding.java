/*
 * Gives typed access to the item_document_result layout, whose LinearLayout root holds two
 * AppCompatImageViews, btnMoreOperation and fileIcon, and two TextViews, fileName and fileSize.
 * inflate builds the tree and always returns through bind. bind resolves the four ids in that
 * order and constructs the binding only when all are found; otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class ItemDocumentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnMoreOperation;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  private ItemDocumentResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnMoreOperation, @NonNull AppCompatImageView fileIcon,
      @NonNull TextView fileName, @NonNull TextView fileSize) {
    this.rootView = rootView;
    this.btnMoreOperation = btnMoreOperation;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView below rather than by inflate, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_document_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentResultBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, breaking out here leaves it at the failed
    // lookup; if fileIcon and fileSize were both absent, only fileIcon would be named.
    missingId: {
      id = R.id.btnMoreOperation;
      AppCompatImageView btnMoreOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOperation == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemDocumentResultBinding((LinearLayout) rootView, btnMoreOperation, fileIcon,
          fileName, fileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_image_ordered layout, whose FrameLayout root holds an
 * AppCompatImageView btnDelete, a TextView imageOrder and an ImageView imageView. inflate builds
 * the tree and ends in bind. bind looks up the three ids in that order and returns the binding
 * only if all exist; otherwise it throws NullPointerException naming the first id not found.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class ItemImageOrderedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final TextView imageOrder;

  @NonNull
  public final ImageView imageView;

  private ItemImageOrderedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull TextView imageOrder,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageOrder = imageOrder;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageOrderedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the missing one to the message; later
    // lookups are skipped.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      TextView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemImageOrderedBinding((FrameLayout) rootView, btnDelete, imageOrder, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

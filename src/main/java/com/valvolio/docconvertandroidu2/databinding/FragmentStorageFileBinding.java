/*
 * Gives typed access to the views of the fragment_storage_file layout, whose LinearLayout root
 * holds a button, a RecyclerView and a TextView. inflate builds the tree and hands it to bind.
 * bind finds each child by id and returns a binding holding all three, or throws naming the first
 * one absent.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class FragmentStorageFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackParentDir;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView tvCurrentDirctory;

  private FragmentStorageFileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackParentDir, @NonNull RecyclerView fileList,
      @NonNull TextView tvCurrentDirctory) {
    this.rootView = rootView;
    this.btnBackParentDir = btnBackParentDir;
    this.fileList = fileList;
    this.tvCurrentDirctory = tvCurrentDirctory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get its layout params and is attached afterwards
    // with addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_storage_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageFileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view and the
    // message below names it; later views are not checked.
    missingId: {
      id = R.id.btnBackParentDir;
      Button btnBackParentDir = ViewBindings.findChildViewById(rootView, id);
      if (btnBackParentDir == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.tv_current_dirctory;
      TextView tvCurrentDirctory = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDirctory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentStorageFileBinding((LinearLayout) rootView, btnBackParentDir, fileList,
          tvCurrentDirctory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

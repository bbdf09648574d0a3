/*
 * Gives typed access to the fragment_wxqq_files layout, a LinearLayout root with one RecyclerView
 * under the file_list id. inflate builds the tree from the layout, optionally adds it to a parent,
 * and passes it to bind. bind returns the binding, or throws NullPointerException naming the id
 * when the list is absent.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class FragmentWxqqFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileList;

  private FragmentWxqqFilesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fileList) {
    this.rootView = rootView;
    this.fileList = fileList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxqqFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWxqqFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens through addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wxqq_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWxqqFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      // Any root other than a LinearLayout makes this cast throw.
      return new FragmentWxqqFilesBinding((LinearLayout) rootView, fileList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

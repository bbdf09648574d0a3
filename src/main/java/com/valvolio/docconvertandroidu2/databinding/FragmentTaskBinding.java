/*
 * Gives typed access to the fragment_task layout: a LinearLayout root holding an authorize button,
 * a LinearLayout permission tip, a RecyclerView and a SmartRefreshLayout. inflate creates the tree
 * from the layout and always finishes in bind. bind looks the four children up by id in a fixed
 * order and builds the binding only when every one is found.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPermissionAuthorize;

  @NonNull
  public final LinearLayout permissionTip;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentTaskBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPermissionAuthorize, @NonNull LinearLayout permissionTip,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnPermissionAuthorize = btnPermissionAuthorize;
    this.permissionTip = permissionTip;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the caller adds getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from
    // parent; the explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving this block by break carries the first missing
    // id to the message below; for example, a layout lacking only smartRefreshLayout fails naming
    // that id.
    missingId: {
      id = R.id.btnPermissionAuthorize;
      Button btnPermissionAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionAuthorize == null) {
        break missingId;
      }

      id = R.id.permissionTip;
      LinearLayout permissionTip = ViewBindings.findChildViewById(rootView, id);
      if (permissionTip == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root.
      return new FragmentTaskBinding((LinearLayout) rootView, btnPermissionAuthorize, permissionTip,
          recyclerview, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

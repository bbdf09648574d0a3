/*
 * Binds fragment_mediastore_file, whose root is a SmartRefreshLayout containing a RecyclerView.
 * The root is reachable both through getRoot and through the smartRefreshLayout field, and both
 * refer to the same object. bind needs only the RecyclerView lookup to succeed before it builds
 * the instance; either inflate overload delegates to it.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMediastoreFileBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvImagelist;

  /**
   * Holds the same instance as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMediastoreFileBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvImagelist, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvImagelist = rvImagelist;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediastoreFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediastoreFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; the explicit addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mediastore_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediastoreFileBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout; only the list must be found.
    int id;
    missingId: {
      id = R.id.rvImagelist;
      // The search covers the root's descendants, which is why the refresh layout at the root is
      // taken from rootView directly below instead of being looked up.
      RecyclerView rvImagelist = ViewBindings.findChildViewById(rootView, id);
      if (rvImagelist == null) {
        break missingId;
      }

      // This cast, like the one passed as the root argument, throws ClassCastException if the
      // layout's root is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMediastoreFileBinding((SmartRefreshLayout) rootView, rvImagelist,
          smartRefreshLayout);
    }
    // Only the RecyclerView lookup can break out of the block, so a failure here always names
    // rvImagelist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

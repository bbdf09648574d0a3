/*
 * Binds the loading layout, a RelativeLayout root holding one CircularProgressIndicator, to a
 * typed holder. inflate loads the layout and passes its root to bind, which looks up the
 * indicator. bind then returns the holder or throws naming the missing id.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressbar;

  private LoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately so that bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path below.
    missingId: {
      id = R.id.progressbar;
      CircularProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new LoadingBinding((RelativeLayout) rootView, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

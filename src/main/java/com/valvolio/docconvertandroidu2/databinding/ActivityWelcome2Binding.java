/*
 * Gives typed access to the views of the activity_welcome2 layout, whose root is a
 * ConstraintLayout holding a TTSplashView adview, an app icon, a Guideline and two text views.
 * inflate builds the tree and hands its root to bind. bind looks up the five ids in order and
 * builds the instance only when all are found; the first absent id is named in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.solneto.xbqsdk.ad.csj.TTSplashView;

public final class ActivityWelcome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TTSplashView adview;

  @NonNull
  public final AppCompatImageView appIcon;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn. It is still a required
   * view here, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityWelcome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TTSplashView adview, @NonNull AppCompatImageView appIcon,
      @NonNull Guideline guideline, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adview = adview;
    this.appIcon = appIcon;
    this.guideline = guideline;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcome2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what gets bound; attaching, if requested, is
    // done by hand next.
    View root = inflater.inflate(R.layout.activity_welcome2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcome2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.adview;
      TTSplashView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires rootView to be this layout's root.
      return new ActivityWelcome2Binding((ConstraintLayout) rootView, adview, appIcon, guideline,
          tvDescription, tvTitle);
    }
    // If, say, guideline is absent, id stays R.id.guideline and the message ends in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

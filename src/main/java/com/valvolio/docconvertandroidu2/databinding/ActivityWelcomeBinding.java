/*
 * Binds the activity_welcome layout, whose only view is its root, a TTSplashView. bind therefore
 * looks nothing up, and both fields point at that one view.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvolio.docconvertandroidu2.R;
import com.solneto.xbqsdk.ad.csj.TTSplashView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final TTSplashView rootView;

  /**
   * Same object as rootView, kept as a named field.
   */
  @NonNull
  public final TTSplashView adview;

  private ActivityWelcomeBinding(@NonNull TTSplashView rootView, @NonNull TTSplashView adview) {
    this.rootView = rootView;
    this.adview = adview;
  }

  @Override
  @NonNull
  public TTSplashView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check is what turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view given is a TTSplashView, such as this
    // layout's root.
    TTSplashView adview = (TTSplashView) rootView;

    return new ActivityWelcomeBinding((TTSplashView) rootView, adview);
  }
}

/*
 * Binds the activity_main layout, a LinearLayout root holding a BottomNavigationView and a
 * ViewPager2. Both inflate overloads create the tree and delegate to bind. bind requires both
 * views, checks bottomnav before view_pager, and throws a NullPointerException naming the first
 * one missing.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valvolio.docconvertandroidu2.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomnav;

  /**
   * The layout id is view_pager; the field uses the camel-case form viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind constructs this, after both lookups succeed.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomnav, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomnav = bottomnav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return is this layout's root. Attachment, when requested,
    // is a separate addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reports whichever id was being checked,
    // so bottomnav is named first if both views are missing.
    missingId: {
      id = R.id.bottomnav;
      BottomNavigationView bottomnav = ViewBindings.findChildViewById(rootView, id);
      if (bottomnav == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomnav, viewPager);
    }
    // getResourceName resolves the failed id, for example a name ending in "id/view_pager", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

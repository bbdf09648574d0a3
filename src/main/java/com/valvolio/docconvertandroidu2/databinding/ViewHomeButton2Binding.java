/*
 * Binds the view_home_button2 layout, whose root is a ShapeConstraintLayout from the com.hjq.shape
 * library, into a holder with two TextViews. inflate loads the layout and calls bind. bind reuses
 * the root as hotkeyWrapper, then looks up textView7 and textView8 by id, throwing with the name
 * of the first one missing. getRoot and hotkeyWrapper return the same object.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ViewHomeButton2Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView. It is set from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ShapeConstraintLayout hotkeyWrapper;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private ViewHomeButton2Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout hotkeyWrapper, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.hotkeyWrapper = hotkeyWrapper;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeButton2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below so that bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.view_home_button2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeButton2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself plays this role, so it is cast rather than searched for. A root of another
      // type throws ClassCastException before any lookup runs. id is still unset at this point,
      // which the compiler accepts because no break can occur before id is assigned.
      ShapeConstraintLayout hotkeyWrapper = (ShapeConstraintLayout) rootView;

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Checked after textView7, so when both are missing the message names textView7.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The first two arguments are the same view, which makes getRoot and hotkeyWrapper
      // interchangeable.
      return new ViewHomeButton2Binding((ShapeConstraintLayout) rootView, hotkeyWrapper, textView7,
          textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

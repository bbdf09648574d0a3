/*
 * Binds the activity_multiple_result layout, a LinearLayout root with a banner view, a
 * RecyclerView, a toolbar and a text view. The inflate overloads produce the tree and pass it to
 * bind. bind checks the four ids in order and constructs the object only if all exist, otherwise
 * throwing a NullPointerException named after the missing view.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class ActivityMultipleResultBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTExpressBannerView adview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar titlebar;

  @NonNull
  public final TextView tvVipOnlyFirst3Pages;

  /**
   * Private, so every instance comes from bind with all four views already confirmed.
   */
  private ActivityMultipleResultBinding(@NonNull LinearLayout rootView,
      @NonNull TTExpressBannerView adview, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar titlebar, @NonNull TextView tvVipOnlyFirst3Pages) {
    this.rootView = rootView;
    this.adview = adview;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
    this.tvVipOnlyFirst3Pages = tvVipOnlyFirst3Pages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is this layout's own root. The parent's layout params still
    // apply, and the manual addView on request needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiple_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the absent view. Example: if
    // recyclerview and tvVipOnlyFirst3Pages were missing, recyclerview is reported.
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvVipOnlyFirst3Pages;
      TextView tvVipOnlyFirst3Pages = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOnlyFirst3Pages == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root of another type than LinearLayout throws
      // ClassCastException in the cast.
      return new ActivityMultipleResultBinding((LinearLayout) rootView, adview, recyclerview,
          titlebar, tvVipOnlyFirst3Pages);
    }
    // Converts the failed numeric id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_image_result layout to four typed children of a LinearLayout root: a banner
 * view, a RecyclerView, a toolbar and a text view. The inflate overloads create the tree and hand
 * it to bind. bind checks the ids in a fixed order and builds the object only when all are
 * present. A missing view yields a NullPointerException that names it.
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

public final class ActivityImageResultBinding implements ViewBinding {
  /**
   * Backs getRoot; its type follows the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTExpressBannerView adview;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final Toolbar titlebar;

  @NonNull
  public final TextView tvVipOnlyFirst3Pages;

  /**
   * Called only from bind, so each argument has already been found.
   */
  private ActivityImageResultBinding(@NonNull LinearLayout rootView,
      @NonNull TTExpressBannerView adview, @NonNull RecyclerView imageList,
      @NonNull Toolbar titlebar, @NonNull TextView tvVipOnlyFirst3Pages) {
    this.rootView = rootView;
    this.adview = adview;
    this.imageList = imageList;
    this.titlebar = titlebar;
    this.tvVipOnlyFirst3Pages = tvVipOnlyFirst3Pages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is this layout's root. The parent, if any,
    // supplies layout params, and the addView below then requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_image_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits the block with id set to that lookup. Example: with imageList and
    // titlebar both missing, the message names imageList, which is checked second.
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.imageList;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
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

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityImageResultBinding((LinearLayout) rootView, adview, imageList, titlebar,
          tvVipOnlyFirst3Pages);
    }
    // Makes the error readable by converting the numeric id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

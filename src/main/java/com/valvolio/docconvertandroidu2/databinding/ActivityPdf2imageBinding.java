/*
 * Binds the activity_pdf2image layout, a RelativeLayout root with a banner view, a start button, a
 * RecyclerView and a toolbar. The inflate overloads build the tree and hand it to bind. bind
 * checks each id in a fixed order and calls the private constructor only when all four are found.
 * Otherwise it throws a NullPointerException that names the first missing view.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class ActivityPdf2imageBinding implements ViewBinding {
  /**
   * Backs getRoot; declared RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TTExpressBannerView adview;

  @NonNull
  public final Button btnStartConvert;

  @NonNull
  public final RecyclerView imagelist;

  @NonNull
  public final Toolbar titlebar;

  /**
   * Only bind calls this, after each argument has been confirmed non-null.
   */
  private ActivityPdf2imageBinding(@NonNull RelativeLayout rootView,
      @NonNull TTExpressBannerView adview, @NonNull Button btnStartConvert,
      @NonNull RecyclerView imagelist, @NonNull Toolbar titlebar) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnStartConvert = btnStartConvert;
    this.imagelist = imagelist;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdf2imageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdf2imageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root while letting a parent supply layout
    // params. The optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf2image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdf2imageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still naming it. Checks run adview, btnStartConvert,
    // imagelist, titlebar, so the earliest missing one in that order is reported.
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnStartConvert;
      Button btnStartConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConvert == null) {
        break missingId;
      }

      id = R.id.imagelist;
      RecyclerView imagelist = ViewBindings.findChildViewById(rootView, id);
      if (imagelist == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only with all four views present; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityPdf2imageBinding((RelativeLayout) rootView, adview, btnStartConvert,
          imagelist, titlebar);
    }
    // Resolves the failing id, such as one ending in "id/imagelist", into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ten views of the activity_single_result layout, whose root is a
 * LinearLayout: a toolbar, three buttons, four text views, an image view and an adview, with no
 * nested section bindings. inflate builds the tree and passes its root to bind. bind resolves the
 * ids one by one in a fixed order and constructs the instance only when all ten are found. The
 * first absent id stops the lookup and is named in a NullPointerException.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class ActivitySingleResultBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so only a tree rooted in one can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTExpressBannerView adview;

  @NonNull
  public final Button btnBuyVip;

  @NonNull
  public final Button btnShareFile;

  @NonNull
  public final Button btnViewFile;

  /**
   * fileName and tvFileName are separate TextViews with distinct ids, and both must exist for bind
   * to succeed.
   */
  @NonNull
  public final TextView fileName;

  @NonNull
  public final Toolbar titlebar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvVipCanConvertMore;

  @NonNull
  public final TextView tvVipOnlyFirst5Pages;

  @NonNull
  public final ImageView vFileIcon;

  private ActivitySingleResultBinding(@NonNull LinearLayout rootView,
      @NonNull TTExpressBannerView adview, @NonNull Button btnBuyVip,
      @NonNull Button btnShareFile, @NonNull Button btnViewFile, @NonNull TextView fileName,
      @NonNull Toolbar titlebar, @NonNull TextView tvFileName,
      @NonNull TextView tvVipCanConvertMore, @NonNull TextView tvVipOnlyFirst5Pages,
      @NonNull ImageView vFileIcon) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnBuyVip = btnBuyVip;
    this.btnShareFile = btnShareFile;
    this.btnViewFile = btnViewFile;
    this.fileName = fileName;
    this.titlebar = titlebar;
    this.tvFileName = tvFileName;
    this.tvVipCanConvertMore = tvVipCanConvertMore;
    this.tvVipOnlyFirst5Pages = tvVipOnlyFirst5Pages;
    this.vFileIcon = vFileIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_single_result, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnBuyVip;
      Button btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btnShareFile;
      Button btnShareFile = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFile == null) {
        break missingId;
      }

      id = R.id.btnViewFile;
      Button btnViewFile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFile == null) {
        break missingId;
      }

      // Only the id separates this lookup from the later tvFileName one. Because both are
      // TextViews, swapping the two ids would bind the wrong view with no error.
      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvVipCanConvertMore;
      TextView tvVipCanConvertMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCanConvertMore == null) {
        break missingId;
      }

      id = R.id.tvVipOnlyFirst5Pages;
      TextView tvVipOnlyFirst5Pages = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOnlyFirst5Pages == null) {
        break missingId;
      }

      id = R.id.vFileIcon;
      ImageView vFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (vFileIcon == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the LinearLayout cast requires rootView to be
      // this layout's root.
      return new ActivitySingleResultBinding((LinearLayout) rootView, adview, btnBuyVip,
          btnShareFile, btnViewFile, fileName, titlebar, tvFileName, tvVipCanConvertMore,
          tvVipOnlyFirst5Pages, vFileIcon);
    }
    // Example: a missing vFileIcon, the last check, leaves id at R.id.vFileIcon, giving a message
    // ending in id/vFileIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

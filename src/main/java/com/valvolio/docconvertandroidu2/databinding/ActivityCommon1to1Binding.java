/*
 * Holds typed references to the views of the activity_common1to1 layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and binds the nested document panel through
 * SectionDocumentWithPasswordBinding. It calls the private constructor only when every lookup
 * succeeds, and otherwise throws. The object's references are final, and getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class ActivityCommon1to1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TTExpressBannerView adview;

  @NonNull
  public final Button btnBuyVip;

  @NonNull
  public final Button btnStartConvert;

  @NonNull
  public final TextView convertDescription;

  /**
   * A nested binding rather than a view, so the panel's own children are reached through this
   * object.
   */
  @NonNull
  public final SectionDocumentWithPasswordBinding documentPannel;

  @NonNull
  public final Toolbar titlebar;

  @NonNull
  public final TextView tvVipOnlyFirst5Pages;

  @NonNull
  public final LinearLayout vipTipPannel;

  /**
   * Private, so bind is the only way to create an instance, and it passes only lookups it has
   * already checked for null.
   */
  private ActivityCommon1to1Binding(@NonNull RelativeLayout rootView,
      @NonNull TTExpressBannerView adview, @NonNull Button btnBuyVip,
      @NonNull Button btnStartConvert, @NonNull TextView convertDescription,
      @NonNull SectionDocumentWithPasswordBinding documentPannel, @NonNull Toolbar titlebar,
      @NonNull TextView tvVipOnlyFirst5Pages, @NonNull LinearLayout vipTipPannel) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnBuyVip = btnBuyVip;
    this.btnStartConvert = btnStartConvert;
    this.convertDescription = convertDescription;
    this.documentPannel = documentPannel;
    this.titlebar = titlebar;
    this.tvVipOnlyFirst5Pages = tvVipOnlyFirst5Pages;
    this.vipTipPannel = vipTipPannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommon1to1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommon1to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets the parent supply layout params while inflate
    // still returns this layout's own root, which bind needs. Attaching is done separately below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common1to1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommon1to1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error path below. id always holds the id
    // of the lookup that failed, so the message names the first missing view in this order, for
    // example adview before btnBuyVip.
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

      id = R.id.btnStartConvert;
      Button btnStartConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConvert == null) {
        break missingId;
      }

      id = R.id.convertDescription;
      TextView convertDescription = ViewBindings.findChildViewById(rootView, id);
      if (convertDescription == null) {
        break missingId;
      }

      id = R.id.documentPannel;
      // Fetched as a plain View and handed to SectionDocumentWithPasswordBinding.bind, which
      // resolves the panel's inner views. That call runs before titlebar is checked, so a failure
      // inside the panel is raised before a missing titlebar would be.
      View documentPannel = ViewBindings.findChildViewById(rootView, id);
      if (documentPannel == null) {
        break missingId;
      }
      SectionDocumentWithPasswordBinding binding_documentPannel = SectionDocumentWithPasswordBinding.bind(documentPannel);

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvVipOnlyFirst5Pages;
      TextView tvVipOnlyFirst5Pages = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOnlyFirst5Pages == null) {
        break missingId;
      }

      id = R.id.vipTipPannel;
      LinearLayout vipTipPannel = ViewBindings.findChildViewById(rootView, id);
      if (vipTipPannel == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the root to be a
      // RelativeLayout; any other root type fails here with ClassCastException.
      return new ActivityCommon1to1Binding((RelativeLayout) rootView, adview, btnBuyVip,
          btnStartConvert, convertDescription, binding_documentPannel, titlebar,
          tvVipOnlyFirst5Pages, vipTipPannel);
    }
    // Turns the numeric id into its resource name, ending in "id/adview" for the adview case, so
    // the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a custom dislike dialog layout: a LinearLayout root holding a TTDislikeListView and a
 * personalize-prompt text view, exposed as fields for the dialog code. inflate reads the layout
 * and bind resolves the list first, then the text view, failing on the first absent one.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.solneto.xbqsdk.R;

public final class XbqadDlgDislikeCustomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TTDislikeListView lvDislikeCustom;

  public final TextView tvPersonalizePrompt;

  private XbqadDlgDislikeCustomBinding(LinearLayout rootView, TTDislikeListView lvDislikeCustom,
      TextView tvPersonalizePrompt) {
    this.rootView = rootView;
    this.lvDislikeCustom = lvDislikeCustom;
    this.tvPersonalizePrompt = tvPersonalizePrompt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqadDlgDislikeCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching after inflating with attach false makes root the dialog layout rather than parent;
   * parent must be non-null when attachToParent is true.
   */
  public static XbqadDlgDislikeCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbqad_dlg_dislike_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqadDlgDislikeCustomBinding bind(View rootView) {
    int id;
    // The list is looked up before the prompt, so when both are missing the message names
    // lv_dislike_custom.
    missingId: {
      id = R.id.lv_dislike_custom;
      TTDislikeListView lvDislikeCustom = ViewBindings.findChildViewById(rootView, id);
      if (lvDislikeCustom == null) {
        break missingId;
      }

      id = R.id.tv_personalize_prompt;
      TextView tvPersonalizePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizePrompt == null) {
        break missingId;
      }

      return new XbqadDlgDislikeCustomBinding((LinearLayout) rootView, lvDislikeCustom,
          tvPersonalizePrompt);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

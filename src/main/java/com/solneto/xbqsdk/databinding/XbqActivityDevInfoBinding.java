/*
 * Gives typed access to the views of the developer-info layout: a title bar, an info text, a
 * view-log control and two log checkboxes. inflate creates the layout unattached and passes its
 * root to bind. bind resolves the five children by id in field order and throws on the first one
 * absent. The root must be a LinearLayout, and getRoot returns it.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqActivityDevInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnViewLog;

  public final AppCompatCheckBox ckLogEnable;

  public final AppCompatCheckBox ckLogFileEnable;

  public final Toolbar titlebar;

  public final TextView tvInfo;

  private XbqActivityDevInfoBinding(LinearLayout rootView,
      TextView btnViewLog, AppCompatCheckBox ckLogEnable,
      AppCompatCheckBox ckLogFileEnable, Toolbar titlebar,
      TextView tvInfo) {
    this.rootView = rootView;
    this.btnViewLog = btnViewLog;
    this.ckLogEnable = ckLogEnable;
    this.ckLogFileEnable = ckLogFileEnable;
    this.titlebar = titlebar;
    this.tvInfo = tvInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityDevInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes go unused until the caller places the view
    // in a container.
    return inflate(inflater, null, false);
  }

  public static XbqActivityDevInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind receives the root itself. If
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.xbq_activity_dev_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityDevInfoBinding bind(View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnViewLog;
      TextView btnViewLog = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLog == null) {
        break missingId;
      }

      id = R.id.ckLogEnable;
      // Both checkboxes are looked up as AppCompatCheckBox, so the layout must declare views of
      // that type or a subclass under these ids.
      AppCompatCheckBox ckLogEnable = ViewBindings.findChildViewById(rootView, id);
      if (ckLogEnable == null) {
        break missingId;
      }

      id = R.id.ckLogFileEnable;
      AppCompatCheckBox ckLogFileEnable = ViewBindings.findChildViewById(rootView, id);
      if (ckLogFileEnable == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException after all
      // lookups have succeeded.
      return new XbqActivityDevInfoBinding((LinearLayout) rootView, btnViewLog, ckLogEnable,
          ckLogFileEnable, titlebar, tvInfo);
    }
    // getResourceName maps the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

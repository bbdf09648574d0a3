/*
 * Gives typed access to the views of the feedback layout: a banner ad view, a title bar, three
 * text inputs and a submit button. inflate builds the layout unattached and passes its root to
 * bind. bind finds each child by id in turn, stops at the first one missing, and throws with that
 * id's resource name. When every lookup succeeds, it wraps the root, which must be a LinearLayout,
 * and the six children in one binding.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView;

public final class XbqActivityFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TTExpressBannerView adview;

  public final Button btnSubmit;

  public final EditText etContactPhone;

  public final EditText etContent;

  public final EditText etTitle;

  public final Toolbar titlebar;

  private XbqActivityFeedbackBinding(LinearLayout rootView,
      TTExpressBannerView adview, Button btnSubmit,
      EditText etContactPhone, EditText etContent, EditText etTitle,
      Toolbar titlebar) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnSubmit = btnSubmit;
    this.etContactPhone = etContactPhone;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityFeedbackBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  public static XbqActivityFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind works on the root itself. With
    // attachToParent set, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.xbq_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityFeedbackBinding bind(View rootView) {
    // Tracks the id of the lookup in progress. It is still set when a failed check breaks out of
    // the block, so the message names that view.
    int id;
    missingId: {
      id = R.id.adview;
      // The ad view is looked up like any other child, so the layout must contain a
      // TTExpressBannerView or a subclass under this id.
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new XbqActivityFeedbackBinding((LinearLayout) rootView, adview, btnSubmit,
          etContactPhone, etContent, etTitle, titlebar);
    }
    // Runs only after a break. The resource name makes the message name the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the common product layout: a pay button, a contact-phone
 * field, a list, a description text and the bars around them. inflate creates the layout
 * unattached and passes the root to bind. bind checks each required child in turn and throws on
 * the first one that is absent. The container field is the only one not found by id, since it is
 * the root itself.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqActivityCommonProductBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomToolbar;

  public final Button btnPay;

  public final LinearLayout container;

  public final EditText etContactPhone;

  public final LinearLayout lltex;

  public final RecyclerView recyclerview;

  public final Toolbar titlebar;

  public final TextView tvBuyDesc;

  private XbqActivityCommonProductBinding(LinearLayout rootView,
      LinearLayout bottomToolbar, Button btnPay,
      LinearLayout container, EditText etContactPhone,
      LinearLayout lltex, RecyclerView recyclerview, Toolbar titlebar,
      TextView tvBuyDesc) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnPay = btnPay;
    this.container = container;
    this.etContactPhone = etContactPhone;
    this.lltex = lltex;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
    this.tvBuyDesc = tvBuyDesc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqActivityCommonProductBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  public static XbqActivityCommonProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind receives the root directly. The parent
    // supplies layout params and, when attachToParent is true, must be non-null.
    View root = inflater.inflate(R.layout.xbq_activity_common_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqActivityCommonProductBinding bind(View rootView) {
    int id;
    // The labelled block works as a single exit for every failed lookup. id keeps the value of the
    // lookup that failed, and the code after the block reports it.
    missingId: {
      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // container is the root cast to LinearLayout rather than a looked-up child, so it has no
      // missing-id check and always refers to the same object as rootView and getRoot.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etContactPhone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.lltex;
      LinearLayout lltex = ViewBindings.findChildViewById(rootView, id);
      if (lltex == null) {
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

      id = R.id.tvBuyDesc;
      TextView tvBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDesc == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private rootView behind getRoot, and once as
      // the public container field.
      return new XbqActivityCommonProductBinding((LinearLayout) rootView, bottomToolbar, btnPay,
          container, etContactPhone, lltex, recyclerview, titlebar, tvBuyDesc);
    }
    // getResourceName converts the failed id into its resource name, so the exception text names
    // the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated product-item layout, a LinearLayout root, and holds direct references to its
 * radio button and five text views so callers skip repeated lookups. Both inflate overloads read
 * the layout and hand the root to bind, which resolves each child by id in a fixed order and
 * builds the instance only if all of them are found. The fields are final and set once in the
 * private constructor, so a binding keeps describing the same view tree.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqItemCommonProductBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind assigns it by casting rootView rather than looking it up.
   */
  public final LinearLayout llProductWrapper;

  public final RadioButton rbProductItem;

  public final TextView tvCurrentPrice;

  public final TextView tvOldPrice;

  public final TextView tvProductDesc;

  public final TextView tvProductFeatures;

  public final TextView tvProductName;

  private XbqItemCommonProductBinding(LinearLayout rootView, LinearLayout llProductWrapper,
      RadioButton rbProductItem, TextView tvCurrentPrice, TextView tvOldPrice,
      TextView tvProductDesc, TextView tvProductFeatures, TextView tvProductName) {
    this.rootView = rootView;
    this.llProductWrapper = llProductWrapper;
    this.rbProductItem = rbProductItem;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductFeatures = tvProductFeatures;
    this.tvProductName = tvProductName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqItemCommonProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned View is the layout root itself, then adds it to
   * parent by hand; passing attachToParent true with a null parent fails at addView.
   */
  public static XbqItemCommonProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_item_common_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqItemCommonProductBinding bind(View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the first
    // missing one.
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a LinearLayout, before any child lookup runs.
      LinearLayout llProductWrapper = (LinearLayout) rootView;

      id = R.id.rb_product_item;
      RadioButton rbProductItem = ViewBindings.findChildViewById(rootView, id);
      if (rbProductItem == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_features;
      TextView tvProductFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFeatures == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new XbqItemCommonProductBinding((LinearLayout) rootView, llProductWrapper,
          rbProductItem, tvCurrentPrice, tvOldPrice, tvProductDesc, tvProductFeatures,
          tvProductName);
    }
    // For example, if tv_current_price is absent, the lookup after rb_product_item breaks out with
    // id still set to it, and the message ends with its resource name in
    // package:id/tv_current_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

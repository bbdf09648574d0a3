/*
 * Binds the mine-button item layout, a LinearLayout root holding an icon and a title, so callers
 * set them without lookups. inflate reads the layout and delegates to bind, which resolves the
 * icon and then the title by id and throws if either is missing.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqItemMineButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView menuIcon;

  public final TextView menuTitle;

  private XbqItemMineButtonBinding(LinearLayout rootView, ImageView menuIcon, TextView menuTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XbqItemMineButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView returns the layout root rather than
   * parent; parent may be null only when attachToParent is false.
   */
  public static XbqItemMineButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_item_mine_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqItemMineButtonBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips construction; id then still holds the id that failed, so
    // the message names menu_icon if both are missing, since it is checked first.
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new XbqItemMineButtonBinding((LinearLayout) rootView, menuIcon, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

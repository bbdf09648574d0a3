/*
 * Binds the xbq_fragment_loginfo layout, a ScrollView around the logtext TextView, to typed fields
 * via inflate and bind.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqFragmentLoginfoBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, the root here is a ScrollView, and getRoot returns
   * that type.
   */
  private final ScrollView rootView;

  public final TextView logtext;

  private XbqFragmentLoginfoBinding(ScrollView rootView, TextView logtext) {
    this.rootView = rootView;
    this.logtext = logtext;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static XbqFragmentLoginfoBinding inflate(LayoutInflater inflater) {
    // Null parent and false: the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static XbqFragmentLoginfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params; addView below attaches.
    View root = inflater.inflate(R.layout.xbq_fragment_loginfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XbqFragmentLoginfoBinding bind(View rootView) {
    int id;
    missingId: {
      // logtext is the only required view, so any failure message names the logtext ID.
      id = R.id.logtext;
      TextView logtext = ViewBindings.findChildViewById(rootView, id);
      if (logtext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new XbqFragmentLoginfoBinding((ScrollView) rootView, logtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

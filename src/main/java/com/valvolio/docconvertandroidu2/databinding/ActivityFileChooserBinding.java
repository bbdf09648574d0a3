/*
 * Binds the activity_file_chooser layout, whose root is a LinearLayout, to ten typed child views.
 * These are a keyword EditText with search and clear icons, tabs over a ViewPager2, a progress
 * indicator, a toolbar and a button panel. The inflate overloads create the view tree and pass it
 * to bind. bind looks up each id in a fixed order and constructs the object only when every view
 * is found. Otherwise it throws a NullPointerException naming the first missing id. All references
 * are final once built.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valvolio.docconvertandroidu2.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFileChooserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmChoose;

  /**
   * A container in its own right; btnConfirmChoose and clearChoose are also looked up directly
   * from the root rather than through this panel.
   */
  @NonNull
  public final RelativeLayout buttonPannel;

  @NonNull
  public final Button clearChoose;

  @NonNull
  public final EditText etKeyWord;

  /**
   * A ViewPager2 despite the field name, so pages are supplied through an adapter rather than
   * fragment transactions on this view.
   */
  @NonNull
  public final ViewPager2 fragmentContainer;

  @NonNull
  public final AppCompatImageView ivClearKeyword;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar titlebar;

  /**
   * Private; bind is the only caller, and it has already null-checked every argument.
   */
  private ActivityFileChooserBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmChoose, @NonNull RelativeLayout buttonPannel,
      @NonNull Button clearChoose, @NonNull EditText etKeyWord,
      @NonNull ViewPager2 fragmentContainer, @NonNull AppCompatImageView ivClearKeyword,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearProgressIndicator progressbar,
      @NonNull TabLayout tabs, @NonNull Toolbar titlebar) {
    this.rootView = rootView;
    this.btnConfirmChoose = btnConfirmChoose;
    this.buttonPannel = buttonPannel;
    this.clearChoose = clearChoose;
    this.etKeyWord = etKeyWord;
    this.fragmentContainer = fragmentContainer;
    this.ivClearKeyword = ivClearKeyword;
    this.ivSearch = ivSearch;
    this.progressbar = progressbar;
    this.tabs = tabs;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; callers that want it inside a container use the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root and still lets the parent shape its
    // layout params. Attachment follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileChooserBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the code breaks to the error path with id still set to the failed lookup.
    // Example: if etKeyWord and tabs were both absent, the message names etKeyWord because it is
    // checked fourth and tabs ninth.
    missingId: {
      id = R.id.btnConfirmChoose;
      Button btnConfirmChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChoose == null) {
        break missingId;
      }

      id = R.id.buttonPannel;
      RelativeLayout buttonPannel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPannel == null) {
        break missingId;
      }

      id = R.id.clearChoose;
      Button clearChoose = ViewBindings.findChildViewById(rootView, id);
      if (clearChoose == null) {
        break missingId;
      }

      id = R.id.etKeyWord;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // The lookup result is assigned straight to the field's declared type; a view with this id
      // must be a ViewPager2 or the assignment fails with ClassCastException.
      ViewPager2 fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivClearKeyword;
      AppCompatImageView ivClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeyword == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityFileChooserBinding((LinearLayout) rootView, btnConfirmChoose, buttonPannel,
          clearChoose, etKeyWord, fragmentContainer, ivClearKeyword, ivSearch, progressbar, tabs,
          titlebar);
    }
    // getResourceName converts the numeric id into a readable package-qualified name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the section_watermark_setting layout into one holder of typed references: a LinearLayout
 * root with panels, an EditText, seek bars, spinners, labels and an image view. inflate loads the
 * layout detached, adds it to the parent if asked, and calls bind. bind looks up every child in a
 * fixed order inside one labeled block and breaks out at the first miss, so the thrown message
 * names only that first missing id. Every field is assigned once in the constructor, and none can
 * be null in a returned holder.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class SectionWatermarkSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorPanel;

  @NonNull
  public final EditText etWatermarkText;

  @NonNull
  public final LinearLayout horizontalSpacePanel;

  @NonNull
  public final LinearLayout imagePannel;

  @NonNull
  public final TextView labelAlignment;

  @NonNull
  public final TextView labelColor;

  /**
   * The six SeekBar fields are bound by their own ids only. This class sets no range, progress or
   * listener on them, so any such setup must be done by the code holding the binding.
   */
  @NonNull
  public final SeekBar seekbarHorizontalSpace;

  @NonNull
  public final SeekBar seekbarMargin;

  @NonNull
  public final SeekBar seekbarOpacity;

  @NonNull
  public final SeekBar seekbarRotate;

  @NonNull
  public final SeekBar seekbarVerticalSpace;

  @NonNull
  public final SeekBar seekbarZoom;

  /**
   * The two Spinner fields are only exposed here. No adapter or selection listener is attached in
   * this class.
   */
  @NonNull
  public final Spinner spinAlingment;

  @NonNull
  public final Spinner spinType;

  @NonNull
  public final LinearLayout textPannel;

  /**
   * Each TextView is found independently by its id. Nothing in this class links a TextView to a
   * SeekBar, so any pairing between them is up to callers.
   */
  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvHorizontalSpace;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvVerticalSpace;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final LinearLayout verticalSpacePanel;

  @NonNull
  public final AppCompatImageView watermarkImage;

  /**
   * Parameters are positional and many share a type: five LinearLayouts besides the root, nine
   * TextViews, six SeekBars and two Spinners. Swapping two arguments of the same type therefore
   * compiles without error and binds the wrong view to a field.
   */
  private SectionWatermarkSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorPanel, @NonNull EditText etWatermarkText,
      @NonNull LinearLayout horizontalSpacePanel, @NonNull LinearLayout imagePannel,
      @NonNull TextView labelAlignment, @NonNull TextView labelColor,
      @NonNull SeekBar seekbarHorizontalSpace, @NonNull SeekBar seekbarMargin,
      @NonNull SeekBar seekbarOpacity, @NonNull SeekBar seekbarRotate,
      @NonNull SeekBar seekbarVerticalSpace, @NonNull SeekBar seekbarZoom,
      @NonNull Spinner spinAlingment, @NonNull Spinner spinType, @NonNull LinearLayout textPannel,
      @NonNull TextView tvColor, @NonNull TextView tvHorizontalSpace, @NonNull TextView tvMargin,
      @NonNull TextView tvOpacity, @NonNull TextView tvRotate, @NonNull TextView tvVerticalSpace,
      @NonNull TextView tvZoom, @NonNull LinearLayout verticalSpacePanel,
      @NonNull AppCompatImageView watermarkImage) {
    this.rootView = rootView;
    this.colorPanel = colorPanel;
    this.etWatermarkText = etWatermarkText;
    this.horizontalSpacePanel = horizontalSpacePanel;
    this.imagePannel = imagePannel;
    this.labelAlignment = labelAlignment;
    this.labelColor = labelColor;
    this.seekbarHorizontalSpace = seekbarHorizontalSpace;
    this.seekbarMargin = seekbarMargin;
    this.seekbarOpacity = seekbarOpacity;
    this.seekbarRotate = seekbarRotate;
    this.seekbarVerticalSpace = seekbarVerticalSpace;
    this.seekbarZoom = seekbarZoom;
    this.spinAlingment = spinAlingment;
    this.spinType = spinType;
    this.textPannel = textPannel;
    this.tvColor = tvColor;
    this.tvHorizontalSpace = tvHorizontalSpace;
    this.tvMargin = tvMargin;
    this.tvOpacity = tvOpacity;
    this.tvRotate = tvRotate;
    this.tvVerticalSpace = tvVerticalSpace;
    this.tvZoom = tvZoom;
    this.verticalSpacePanel = verticalSpacePanel;
    this.watermarkImage = watermarkImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionWatermarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionWatermarkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so that bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.section_watermark_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionWatermarkSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block. So if both colorPanel and
      // watermarkImage were missing, only colorPanel would be reported.
      id = R.id.colorPanel;
      LinearLayout colorPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel == null) {
        break missingId;
      }

      id = R.id.etWatermarkText;
      EditText etWatermarkText = ViewBindings.findChildViewById(rootView, id);
      if (etWatermarkText == null) {
        break missingId;
      }

      id = R.id.horizontalSpacePanel;
      LinearLayout horizontalSpacePanel = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSpacePanel == null) {
        break missingId;
      }

      id = R.id.imagePannel;
      LinearLayout imagePannel = ViewBindings.findChildViewById(rootView, id);
      if (imagePannel == null) {
        break missingId;
      }

      id = R.id.labelAlignment;
      TextView labelAlignment = ViewBindings.findChildViewById(rootView, id);
      if (labelAlignment == null) {
        break missingId;
      }

      id = R.id.labelColor;
      TextView labelColor = ViewBindings.findChildViewById(rootView, id);
      if (labelColor == null) {
        break missingId;
      }

      // The lookup's result type comes from the assignment. A view with this id that is not a
      // SeekBar fails with ClassCastException here, before the null check runs.
      id = R.id.seekbarHorizontalSpace;
      SeekBar seekbarHorizontalSpace = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHorizontalSpace == null) {
        break missingId;
      }

      id = R.id.seekbarMargin;
      SeekBar seekbarMargin = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMargin == null) {
        break missingId;
      }

      id = R.id.seekbarOpacity;
      SeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarRotate;
      SeekBar seekbarRotate = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotate == null) {
        break missingId;
      }

      id = R.id.seekbarVerticalSpace;
      SeekBar seekbarVerticalSpace = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVerticalSpace == null) {
        break missingId;
      }

      id = R.id.seekbarZoom;
      SeekBar seekbarZoom = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoom == null) {
        break missingId;
      }

      // The same typing rule holds for both Spinner lookups: a wrong view type under these ids
      // throws at the assignment, not at the break.
      id = R.id.spinAlingment;
      Spinner spinAlingment = ViewBindings.findChildViewById(rootView, id);
      if (spinAlingment == null) {
        break missingId;
      }

      id = R.id.spinType;
      Spinner spinType = ViewBindings.findChildViewById(rootView, id);
      if (spinType == null) {
        break missingId;
      }

      id = R.id.textPannel;
      LinearLayout textPannel = ViewBindings.findChildViewById(rootView, id);
      if (textPannel == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvHorizontalSpace;
      TextView tvHorizontalSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalSpace == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvOpacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tvRotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tvVerticalSpace;
      TextView tvVerticalSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalSpace == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.verticalSpacePanel;
      LinearLayout verticalSpacePanel = ViewBindings.findChildViewById(rootView, id);
      if (verticalSpacePanel == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 24 child views were found.
      id = R.id.watermarkImage;
      AppCompatImageView watermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImage == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, and this is the only place a holder is built.
      // Its argument order must match the constructor parameters exactly.
      return new SectionWatermarkSettingBinding((LinearLayout) rootView, colorPanel, etWatermarkText,
          horizontalSpacePanel, imagePannel, labelAlignment, labelColor, seekbarHorizontalSpace,
          seekbarMargin, seekbarOpacity, seekbarRotate, seekbarVerticalSpace, seekbarZoom,
          spinAlingment, spinType, textPannel, tvColor, tvHorizontalSpace, tvMargin, tvOpacity,
          tvRotate, tvVerticalSpace, tvZoom, verticalSpacePanel, watermarkImage);
    }
    // id still holds the failed lookup here, so the message names exactly the view that broke the
    // chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

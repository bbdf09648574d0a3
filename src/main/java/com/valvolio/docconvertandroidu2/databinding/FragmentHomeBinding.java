/*
 * Binds the fragment_home layout, a ConstraintLayout root holding a toolbar, a NestedScrollView
 * and 19 TextView buttons, to an object with one final field per view. The inflate overloads load
 * the layout and delegate to bind, which is also usable on a tree inflated elsewhere. bind looks
 * up all 21 children in a fixed order, stops at the first one missing, and names it in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor, so a
 * returned binding never holds a null field. Adding a view to the layout means adding a field, a
 * constructor parameter and a lookup in the same position.
 */
package com.valvolio.docconvertandroidu2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvolio.docconvertandroidu2.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExcel2Image;

  @NonNull
  public final TextView btnExcel2pdf;

  @NonNull
  public final TextView btnImage2pdf;

  @NonNull
  public final TextView btnPdf2excel;

  @NonNull
  public final TextView btnPdf2html;

  @NonNull
  public final TextView btnPdf2image;

  @NonNull
  public final TextView btnPdf2image2;

  @NonNull
  public final TextView btnPdf2ppt;

  @NonNull
  public final TextView btnPdf2tiff;

  @NonNull
  public final TextView btnPdf2word;

  @NonNull
  public final TextView btnPdfAddWatermark;

  @NonNull
  public final TextView btnPdfDecrypt;

  @NonNull
  public final TextView btnPdfEncrypt;

  @NonNull
  public final TextView btnPdfMerge;

  @NonNull
  public final TextView btnPdfSplit;

  @NonNull
  public final TextView btnPpt2Image;

  @NonNull
  public final TextView btnPpt2pdf;

  @NonNull
  public final TextView btnWord2Image;

  @NonNull
  public final TextView btnWord2pdf;

  /**
   * The scroll container is held alongside the buttons; bind's lookups search all descendants, so
   * buttons are found whether or not they sit inside it.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * This is the androidx.appcompat Toolbar, so the view under this id must be that class; another
   * toolbar type there fails the cast in bind.
   */
  @NonNull
  public final Toolbar titlebar;

  /**
   * Of the 21 views passed in, 19 are TextView and have interchangeable types, so a reordered
   * argument list still compiles but binds buttons to the wrong fields; order must match the call
   * at the end of bind.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExcel2Image, @NonNull TextView btnExcel2pdf,
      @NonNull TextView btnImage2pdf, @NonNull TextView btnPdf2excel, @NonNull TextView btnPdf2html,
      @NonNull TextView btnPdf2image, @NonNull TextView btnPdf2image2,
      @NonNull TextView btnPdf2ppt, @NonNull TextView btnPdf2tiff,
      @NonNull TextView btnPdf2word, @NonNull TextView btnPdfAddWatermark,
      @NonNull TextView btnPdfDecrypt, @NonNull TextView btnPdfEncrypt,
      @NonNull TextView btnPdfMerge, @NonNull TextView btnPdfSplit,
      @NonNull TextView btnPpt2Image, @NonNull TextView btnPpt2pdf,
      @NonNull TextView btnWord2Image, @NonNull TextView btnWord2pdf,
      @NonNull NestedScrollView scrollContent, @NonNull Toolbar titlebar) {
    this.rootView = rootView;
    this.btnExcel2Image = btnExcel2Image;
    this.btnExcel2pdf = btnExcel2pdf;
    this.btnImage2pdf = btnImage2pdf;
    this.btnPdf2excel = btnPdf2excel;
    this.btnPdf2html = btnPdf2html;
    this.btnPdf2image = btnPdf2image;
    this.btnPdf2image2 = btnPdf2image2;
    this.btnPdf2ppt = btnPdf2ppt;
    this.btnPdf2tiff = btnPdf2tiff;
    this.btnPdf2word = btnPdf2word;
    this.btnPdfAddWatermark = btnPdfAddWatermark;
    this.btnPdfDecrypt = btnPdfDecrypt;
    this.btnPdfEncrypt = btnPdfEncrypt;
    this.btnPdfMerge = btnPdfMerge;
    this.btnPdfSplit = btnPdfSplit;
    this.btnPpt2Image = btnPpt2Image;
    this.btnPpt2pdf = btnPpt2pdf;
    this.btnWord2Image = btnWord2Image;
    this.btnWord2pdf = btnWord2pdf;
    this.scrollContent = scrollContent;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on inflation; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if the layout lacks btnPdfMerge, the 13 lookups before it succeed, the 14th breaks
    // with id set to R.id.btnPdfMerge, and the remaining 7 are never tried.
    missingId: {
      id = R.id.btnExcel2Image;
      TextView btnExcel2Image = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel2Image == null) {
        break missingId;
      }

      id = R.id.btnExcel2pdf;
      TextView btnExcel2pdf = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel2pdf == null) {
        break missingId;
      }

      id = R.id.btnImage2pdf;
      TextView btnImage2pdf = ViewBindings.findChildViewById(rootView, id);
      if (btnImage2pdf == null) {
        break missingId;
      }

      id = R.id.btnPdf2excel;
      TextView btnPdf2excel = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf2excel == null) {
        break missingId;
      }

      id = R.id.btnPdf2html;
      TextView btnPdf2html = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf2html == null) {
        break missingId;
      }

      id = R.id.btnPdf2image;
      TextView btnPdf2image = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf2image == null) {
        break missingId;
      }

      // btnPdf2image2 is a separate id from btnPdf2image, and each one is required on its own.
      id = R.id.btnPdf2image2;
      TextView btnPdf2image2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf2image2 == null) {
        break missingId;
      }

      id = R.id.btnPdf2ppt;
      TextView btnPdf2ppt = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf2ppt == null) {
        break missingId;
      }

      id = R.id.btnPdf2tiff;
      TextView btnPdf2tiff = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf2tiff == null) {
        break missingId;
      }

      id = R.id.btnPdf2word;
      TextView btnPdf2word = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf2word == null) {
        break missingId;
      }

      id = R.id.btnPdfAddWatermark;
      TextView btnPdfAddWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfAddWatermark == null) {
        break missingId;
      }

      id = R.id.btnPdfDecrypt;
      TextView btnPdfDecrypt = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfDecrypt == null) {
        break missingId;
      }

      id = R.id.btnPdfEncrypt;
      TextView btnPdfEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfEncrypt == null) {
        break missingId;
      }

      id = R.id.btnPdfMerge;
      TextView btnPdfMerge = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfMerge == null) {
        break missingId;
      }

      id = R.id.btnPdfSplit;
      TextView btnPdfSplit = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfSplit == null) {
        break missingId;
      }

      id = R.id.btnPpt2Image;
      TextView btnPpt2Image = ViewBindings.findChildViewById(rootView, id);
      if (btnPpt2Image == null) {
        break missingId;
      }

      id = R.id.btnPpt2pdf;
      TextView btnPpt2pdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPpt2pdf == null) {
        break missingId;
      }

      id = R.id.btnWord2Image;
      TextView btnWord2Image = ViewBindings.findChildViewById(rootView, id);
      if (btnWord2Image == null) {
        break missingId;
      }

      id = R.id.btnWord2pdf;
      TextView btnWord2pdf = ViewBindings.findChildViewById(rootView, id);
      if (btnWord2pdf == null) {
        break missingId;
      }

      // A view under this id that is not a NestedScrollView throws ClassCastException on this
      // assignment rather than going to the missing-id path.
      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // titlebar is the last lookup, so its absence is reported only when all 20 views before it
      // were found.
      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter order; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnExcel2Image, btnExcel2pdf,
          btnImage2pdf, btnPdf2excel, btnPdf2html, btnPdf2image, btnPdf2image2, btnPdf2ppt,
          btnPdf2tiff, btnPdf2word, btnPdfAddWatermark, btnPdfDecrypt, btnPdfEncrypt, btnPdfMerge,
          btnPdfSplit, btnPpt2Image, btnPpt2pdf, btnWord2Image, btnWord2pdf, scrollContent,
          titlebar);
    }
    // id still holds the failed lookup, and getResourceName expands it to package:type/entry, so
    // the message names one view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.valvolio.docconvertandroidu2.ui;

public interface PdfSplitActivity_GeneratedInjector {
  void injectPdfSplitActivity(PdfSplitActivity pdfSplitActivity);
}

package com.valvolio.docconvertandroidu2.ui;

public interface PdfMergeActivity_GeneratedInjector {
  void injectPdfMergeActivity(PdfMergeActivity pdfMergeActivity);
}

package com.valvolio.docconvertandroidu2.ui;

public interface PdfAddWatermarkActivity_GeneratedInjector {
  void injectPdfAddWatermarkActivity(PdfAddWatermarkActivity pdfAddWatermarkActivity);
}

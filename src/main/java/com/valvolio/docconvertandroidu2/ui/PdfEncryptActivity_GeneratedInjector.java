package com.valvolio.docconvertandroidu2.ui;

public interface PdfEncryptActivity_GeneratedInjector {
  void injectPdfEncryptActivity(PdfEncryptActivity pdfEncryptActivity);
}

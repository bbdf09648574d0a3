package com.valvolio.docconvertandroidu2.ui;

public interface Image2PdfActivity_GeneratedInjector {
  void injectImage2PdfActivity(Image2PdfActivity image2PdfActivity);
}

package com.valvolio.docconvertandroidu2.ui;

public interface ImageResultActivity_GeneratedInjector {
  void injectImageResultActivity(ImageResultActivity imageResultActivity);
}

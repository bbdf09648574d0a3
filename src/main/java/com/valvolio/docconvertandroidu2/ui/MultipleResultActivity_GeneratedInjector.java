package com.valvolio.docconvertandroidu2.ui;

public interface MultipleResultActivity_GeneratedInjector {
  void injectMultipleResultActivity(MultipleResultActivity multipleResultActivity);
}

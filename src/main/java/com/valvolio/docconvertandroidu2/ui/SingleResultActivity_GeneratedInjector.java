package com.valvolio.docconvertandroidu2.ui;

public interface SingleResultActivity_GeneratedInjector {
  void injectSingleResultActivity(SingleResultActivity singleResultActivity);
}

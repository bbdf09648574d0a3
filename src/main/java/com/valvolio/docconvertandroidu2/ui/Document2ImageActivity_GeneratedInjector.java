package com.valvolio.docconvertandroidu2.ui;

public interface Document2ImageActivity_GeneratedInjector {
  void injectDocument2ImageActivity(Document2ImageActivity document2ImageActivity);
}

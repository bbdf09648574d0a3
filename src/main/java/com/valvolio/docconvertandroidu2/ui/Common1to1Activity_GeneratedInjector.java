package com.valvolio.docconvertandroidu2.ui;

public interface Common1to1Activity_GeneratedInjector {
  void injectCommon1to1Activity(Common1to1Activity common1to1Activity);
}

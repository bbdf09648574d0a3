package com.valvolio.docconvertandroidu2.filechooser;

public interface WxQQFilesFragment_GeneratedInjector {
  void injectWxQQFilesFragment(WxQQFilesFragment wxQQFilesFragment);
}

package com.valvolio.docconvertandroidu2.filechooser;

public interface MediaStoreFileFragment_GeneratedInjector {
  void injectMediaStoreFileFragment(MediaStoreFileFragment mediaStoreFileFragment);
}

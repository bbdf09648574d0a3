package com.valvolio.docconvertandroidu2.filechooser;

public interface StorageFileFragment_GeneratedInjector {
  void injectStorageFileFragment(StorageFileFragment storageFileFragment);
}

package com.valvolio.docconvertandroidu2.filechooser;

public interface FileChooserActivity_GeneratedInjector {
  void injectFileChooserActivity(FileChooserActivity fileChooserActivity);
}

package com.valvolio.docconvertandroidu2.ui;

public interface TaskFragment_GeneratedInjector {
  void injectTaskFragment(TaskFragment taskFragment);
}

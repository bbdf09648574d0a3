package com.valvolio.docconvertandroidu2.ui;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}

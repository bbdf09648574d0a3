package com.solneto.xbqsdk.core.ui.mine;

public interface XbqMineFragment_GeneratedInjector {
  void injectXbqMineFragment(XbqMineFragment xbqMineFragment);
}

package com.solneto.xbqsdk.core.ui.account;

public interface XbqRegisterFragment_GeneratedInjector {
  void injectXbqRegisterFragment(XbqRegisterFragment xbqRegisterFragment);
}

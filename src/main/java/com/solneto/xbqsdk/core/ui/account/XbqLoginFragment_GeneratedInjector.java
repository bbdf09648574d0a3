package com.solneto.xbqsdk.core.ui.account;

public interface XbqLoginFragment_GeneratedInjector {
  void injectXbqLoginFragment(XbqLoginFragment xbqLoginFragment);
}

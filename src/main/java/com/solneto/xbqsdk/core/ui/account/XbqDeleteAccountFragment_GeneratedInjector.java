package com.solneto.xbqsdk.core.ui.account;

public interface XbqDeleteAccountFragment_GeneratedInjector {
  void injectXbqDeleteAccountFragment(XbqDeleteAccountFragment xbqDeleteAccountFragment);
}

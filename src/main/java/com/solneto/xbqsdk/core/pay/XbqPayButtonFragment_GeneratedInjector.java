package com.solneto.xbqsdk.core.pay;

public interface XbqPayButtonFragment_GeneratedInjector {
  void injectXbqPayButtonFragment(XbqPayButtonFragment xbqPayButtonFragment);
}

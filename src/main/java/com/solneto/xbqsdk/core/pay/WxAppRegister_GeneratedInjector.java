package com.solneto.xbqsdk.core.pay;

public interface WxAppRegister_GeneratedInjector {
  void injectWxAppRegister(WxAppRegister wxAppRegister);
}

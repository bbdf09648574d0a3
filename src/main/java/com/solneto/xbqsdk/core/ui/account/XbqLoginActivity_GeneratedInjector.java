package com.solneto.xbqsdk.core.ui.account;

public interface XbqLoginActivity_GeneratedInjector {
  void injectXbqLoginActivity(XbqLoginActivity xbqLoginActivity);
}

package com.solneto.xbqsdk.core.ui.dev;

public interface DevInfoActivity_GeneratedInjector {
  void injectDevInfoActivity(DevInfoActivity devInfoActivity);
}

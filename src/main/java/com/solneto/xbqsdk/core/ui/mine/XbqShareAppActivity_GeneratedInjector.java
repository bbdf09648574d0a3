package com.solneto.xbqsdk.core.ui.mine;

public interface XbqShareAppActivity_GeneratedInjector {
  void injectXbqShareAppActivity(XbqShareAppActivity xbqShareAppActivity);
}

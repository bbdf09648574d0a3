package com.solneto.xbqsdk.core.ui;

public interface XbqWebviewActivity_GeneratedInjector {
  void injectXbqWebviewActivity(XbqWebviewActivity xbqWebviewActivity);
}

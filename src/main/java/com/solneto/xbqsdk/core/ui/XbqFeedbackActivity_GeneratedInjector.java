package com.solneto.xbqsdk.core.ui;

public interface XbqFeedbackActivity_GeneratedInjector {
  void injectXbqFeedbackActivity(XbqFeedbackActivity xbqFeedbackActivity);
}

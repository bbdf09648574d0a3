package com.solneto.xbqsdk.core.ui.setting;

public interface XbqAboutActivity_GeneratedInjector {
  void injectXbqAboutActivity(XbqAboutActivity xbqAboutActivity);
}

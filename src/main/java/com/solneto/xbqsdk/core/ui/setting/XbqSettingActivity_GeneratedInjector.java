package com.solneto.xbqsdk.core.ui.setting;

public interface XbqSettingActivity_GeneratedInjector {
  void injectXbqSettingActivity(XbqSettingActivity xbqSettingActivity);
}

package com.solneto.xbqsdk.core.ui.setting;

public interface OtherSettingActivity_GeneratedInjector {
  void injectOtherSettingActivity(OtherSettingActivity otherSettingActivity);
}

package com.solneto.xbqsdk.core.ui.setting;

public interface PrivacyDialogFragment_GeneratedInjector {
  void injectPrivacyDialogFragment(PrivacyDialogFragment privacyDialogFragment);
}

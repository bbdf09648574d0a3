package com.solneto.xbqsdk.core.pay;

public interface ChoosePayTypeDialog_GeneratedInjector {
  void injectChoosePayTypeDialog(ChoosePayTypeDialog choosePayTypeDialog);
}

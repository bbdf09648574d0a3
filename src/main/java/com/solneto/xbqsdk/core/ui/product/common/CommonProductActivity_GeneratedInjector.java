package com.solneto.xbqsdk.core.ui.product.common;

public interface CommonProductActivity_GeneratedInjector {
  void injectCommonProductActivity(CommonProductActivity commonProductActivity);
}

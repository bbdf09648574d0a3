package com.solneto.xbqsdk.core.ui.product.vip;

public interface XbqVipActivity_GeneratedInjector {
  void injectXbqVipActivity(XbqVipActivity xbqVipActivity);
}

/*
 * Builds XbqPayUtils from a WxPayUtils and an AliPayUtils, each from its own provider. Those two
 * inputs have the types made by WxPayUtils_Factory and AliPayUtils_Factory, so one get call can
 * build both payment helpers before combining them.
 */
package com.solneto.xbqsdk.core.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XbqPayUtils_Factory implements Factory<XbqPayUtils> {
  private final Provider<WxPayUtils> wxPayUtilsProvider;

  private final Provider<AliPayUtils> aliPayUtilsProvider;

  public XbqPayUtils_Factory(Provider<WxPayUtils> wxPayUtilsProvider,
      Provider<AliPayUtils> aliPayUtilsProvider) {
    this.wxPayUtilsProvider = wxPayUtilsProvider;
    this.aliPayUtilsProvider = aliPayUtilsProvider;
  }

  @Override
  public XbqPayUtils get() {
    // The WxPayUtils provider is asked before the AliPayUtils one. A failure in the first means
    // the second is never asked.
    return newInstance(wxPayUtilsProvider.get(), aliPayUtilsProvider.get());
  }

  public static XbqPayUtils_Factory create(Provider<WxPayUtils> wxPayUtilsProvider,
      Provider<AliPayUtils> aliPayUtilsProvider) {
    return new XbqPayUtils_Factory(wxPayUtilsProvider, aliPayUtilsProvider);
  }

  public static XbqPayUtils newInstance(WxPayUtils wxPayUtils, AliPayUtils aliPayUtils) {
    return new XbqPayUtils(wxPayUtils, aliPayUtils);
  }
}

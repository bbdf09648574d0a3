/*
 * Fills the two injected fields of a XbqVipActivity, its CommonApi and its XbqPayUtils, from
 * providers kept since construction. injectMembers pulls one value from each provider, CommonApi
 * first, and writes it straight into the activity. The static setters can also set a single field
 * on their own.
 */
package com.solneto.xbqsdk.core.ui.product.vip;

import com.solneto.xbqsdk.core.pay.XbqPayUtils;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqVipActivity_MembersInjector implements MembersInjector<XbqVipActivity> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<XbqPayUtils> xbqPayUtilsProvider;

  public XbqVipActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider) {
    this.commonApiProvider = commonApiProvider;
    this.xbqPayUtilsProvider = xbqPayUtilsProvider;
  }

  public static MembersInjector<XbqVipActivity> create(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider) {
    return new XbqVipActivity_MembersInjector(commonApiProvider, xbqPayUtilsProvider);
  }

  @Override
  public void injectMembers(XbqVipActivity instance) {
    // Each call asks the providers anew, so injecting the same activity twice overwrites both
    // fields with whatever the providers return at that moment.
    injectCommonApi(instance, commonApiProvider.get());
    injectXbqPayUtils(instance, xbqPayUtilsProvider.get());
  }

  public static void injectCommonApi(XbqVipActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectXbqPayUtils(XbqVipActivity instance, XbqPayUtils xbqPayUtils) {
    instance.xbqPayUtils = xbqPayUtils;
  }
}

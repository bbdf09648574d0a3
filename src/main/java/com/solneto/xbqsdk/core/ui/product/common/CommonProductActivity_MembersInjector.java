/*
 * Supplies a CommonProductActivity with a CommonApi and a XbqPayUtils from two Dagger providers
 * stored at construction. injectMembers asks each provider for a value, the API first, and writes
 * it into the activity's field through the matching static setter. Both fields are therefore set
 * before injectMembers returns, unless a get call throws.
 */
package com.solneto.xbqsdk.core.ui.product.common;

import com.solneto.xbqsdk.core.pay.XbqPayUtils;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProductActivity_MembersInjector implements MembersInjector<CommonProductActivity> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<XbqPayUtils> xbqPayUtilsProvider;

  public CommonProductActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider) {
    this.commonApiProvider = commonApiProvider;
    this.xbqPayUtilsProvider = xbqPayUtilsProvider;
  }

  public static MembersInjector<CommonProductActivity> create(
      Provider<CommonApi> commonApiProvider, Provider<XbqPayUtils> xbqPayUtilsProvider) {
    return new CommonProductActivity_MembersInjector(commonApiProvider, xbqPayUtilsProvider);
  }

  @Override
  public void injectMembers(CommonProductActivity instance) {
    // If commonApiProvider.get throws, xbqPayUtils is never requested and its field keeps its
    // previous value.
    injectCommonApi(instance, commonApiProvider.get());
    injectXbqPayUtils(instance, xbqPayUtilsProvider.get());
  }

  public static void injectCommonApi(CommonProductActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectXbqPayUtils(CommonProductActivity instance, XbqPayUtils xbqPayUtils) {
    instance.xbqPayUtils = xbqPayUtils;
  }
}

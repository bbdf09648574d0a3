/*
 * Builds AliPayUtils objects by pulling a CommonApi, a UserCache and an OrderStatusFetcher from
 * three providers and passing them to the AliPayUtils constructor. The providers are kept from
 * construction on, and every get call asks each of them again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.solneto.xbqsdk.core.pay;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliPayUtils_Factory implements Factory<AliPayUtils> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<OrderStatusFetcher> orderStatusFetcherProvider;

  public AliPayUtils_Factory(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider,
      Provider<OrderStatusFetcher> orderStatusFetcherProvider) {
    this.commonApiProvider = commonApiProvider;
    this.userCacheProvider = userCacheProvider;
    this.orderStatusFetcherProvider = orderStatusFetcherProvider;
  }

  @Override
  public AliPayUtils get() {
    // The providers are asked left to right, in the constructor's parameter order. If one throws,
    // the later ones are not asked and no AliPayUtils is built.
    return newInstance(commonApiProvider.get(), userCacheProvider.get(), orderStatusFetcherProvider.get());
  }

  public static AliPayUtils_Factory create(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider,
      Provider<OrderStatusFetcher> orderStatusFetcherProvider) {
    return new AliPayUtils_Factory(commonApiProvider, userCacheProvider, orderStatusFetcherProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build an AliPayUtils without any
   * providers. get uses the same path.
   */
  public static AliPayUtils newInstance(CommonApi commonApi, UserCache userCache,
      OrderStatusFetcher orderStatusFetcher) {
    return new AliPayUtils(commonApi, userCache, orderStatusFetcher);
  }
}

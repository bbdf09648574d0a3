/*
 * Builds WxPayUtils objects from a Context, a CommonApi, a UserCache and an OrderStatusFetcher,
 * each from its own provider. XbqPayUtils_Factory takes a WxPayUtils provider, and this factory's
 * OrderStatusFetcher input matches what OrderStatusFetcher_Factory makes. Every get call builds a
 * new object, so sharing depends on how the providers are scoped.
 */
package com.solneto.xbqsdk.core.pay;

import android.content.Context;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxPayUtils_Factory implements Factory<WxPayUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<OrderStatusFetcher> orderStatusFetcherProvider;

  public WxPayUtils_Factory(Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<UserCache> userCacheProvider,
      Provider<OrderStatusFetcher> orderStatusFetcherProvider) {
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.userCacheProvider = userCacheProvider;
    this.orderStatusFetcherProvider = orderStatusFetcherProvider;
  }

  @Override
  public WxPayUtils get() {
    // The four providers are asked in constructor order, Context first. If one throws, the ones
    // after it are not asked.
    return newInstance(contextProvider.get(), commonApiProvider.get(), userCacheProvider.get(), orderStatusFetcherProvider.get());
  }

  public static WxPayUtils_Factory create(Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<UserCache> userCacheProvider,
      Provider<OrderStatusFetcher> orderStatusFetcherProvider) {
    return new WxPayUtils_Factory(contextProvider, commonApiProvider, userCacheProvider, orderStatusFetcherProvider);
  }

  /**
   * Static path for a caller that already holds all four values. The parameter order must match
   * the WxPayUtils constructor exactly.
   */
  public static WxPayUtils newInstance(Context context, CommonApi commonApi, UserCache userCache,
      OrderStatusFetcher orderStatusFetcher) {
    return new WxPayUtils(context, commonApi, userCache, orderStatusFetcher);
  }
}

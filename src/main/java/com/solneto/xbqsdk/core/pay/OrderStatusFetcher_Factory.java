/*
 * Creates OrderStatusFetcher objects from a CommonApi, a UserCache and an Android Context, each
 * taken from its own provider. AliPayUtils_Factory and WxPayUtils_Factory both take an
 * OrderStatusFetcher provider, and this factory has that type.
 */
package com.solneto.xbqsdk.core.pay;

import android.content.Context;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusFetcher_Factory implements Factory<OrderStatusFetcher> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<Context> contextProvider;

  public OrderStatusFetcher_Factory(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider, Provider<Context> contextProvider) {
    this.commonApiProvider = commonApiProvider;
    this.userCacheProvider = userCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderStatusFetcher get() {
    // Asks each provider once and builds a new OrderStatusFetcher on every call. The arguments
    // follow the constructor's order, with the Context last.
    return newInstance(commonApiProvider.get(), userCacheProvider.get(), contextProvider.get());
  }

  public static OrderStatusFetcher_Factory create(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider, Provider<Context> contextProvider) {
    return new OrderStatusFetcher_Factory(commonApiProvider, userCacheProvider, contextProvider);
  }

  /**
   * A static path for callers that already have the three values. get goes through it too, so both
   * routes build the object the same way.
   */
  public static OrderStatusFetcher newInstance(CommonApi commonApi, UserCache userCache,
      Context context) {
    return new OrderStatusFetcher(commonApi, userCache, context);
  }
}

/*
 * Sets the userCache field of a WxAppRegister that already exists, from one provider.
 * injectMembers reads the provider once per call and hands the value to the static setter, which
 * writes the package-visible field directly.
 */
package com.solneto.xbqsdk.core.pay;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxAppRegister_MembersInjector implements MembersInjector<WxAppRegister> {
  private final Provider<UserCache> userCacheProvider;

  public WxAppRegister_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<WxAppRegister> create(Provider<UserCache> userCacheProvider) {
    return new WxAppRegister_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(WxAppRegister instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * Replaces any earlier value of the field.
   */
  public static void injectUserCache(WxAppRegister instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}

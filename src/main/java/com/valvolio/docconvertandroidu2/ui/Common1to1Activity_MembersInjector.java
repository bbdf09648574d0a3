/*
 * Sets the userCache field of an existing Common1to1Activity, taking a fresh value from the
 * provider each time injectMembers runs.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Common1to1Activity_MembersInjector implements MembersInjector<Common1to1Activity> {
  private final Provider<UserCache> userCacheProvider;

  public Common1to1Activity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<Common1to1Activity> create(Provider<UserCache> userCacheProvider) {
    return new Common1to1Activity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(Common1to1Activity instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(Common1to1Activity instance, UserCache userCache) {
    // The field is assigned directly, so it must be accessible from this package. Callers with a
    // UserCache already in hand can use this static method without a provider.
    instance.userCache = userCache;
  }
}

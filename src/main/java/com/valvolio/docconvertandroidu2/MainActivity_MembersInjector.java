/*
 * Sets MainActivity's userCache field. create wraps a provider, and injectMembers pulls one
 * UserCache from it and passes it to the static injectUserCache.
 */
package com.valvolio.docconvertandroidu2;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserCache> userCacheProvider;

  public MainActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserCache> userCacheProvider) {
    return new MainActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(MainActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}

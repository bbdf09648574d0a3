/*
 * Sets the UserCache of a SingleResultActivity for Dagger's member injection. The provider
 * captured by create is queried once per injectMembers call, and injectUserCache stores the
 * result.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleResultActivity_MembersInjector implements MembersInjector<SingleResultActivity> {
  private final Provider<UserCache> userCacheProvider;

  public SingleResultActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<SingleResultActivity> create(
      Provider<UserCache> userCacheProvider) {
    return new SingleResultActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(SingleResultActivity instance) {
    // Each call performs a new get(), so whether different activities receive the same UserCache
    // depends on the provider's own scope.
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(SingleResultActivity instance, UserCache userCache) {
    // The field is written from this class, so userCache in SingleResultActivity must not be
    // private.
    instance.userCache = userCache;
  }
}

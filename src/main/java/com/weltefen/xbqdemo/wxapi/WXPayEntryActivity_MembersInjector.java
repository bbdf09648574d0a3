/*
 * Sets the userCache field of a WXPayEntryActivity from a UserCache Provider: injectMembers reads
 * one value from the provider and passes it to the static injectUserCache, which callers may also
 * use directly.
 */
package com.weltefen.xbqdemo.wxapi;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<UserCache> userCacheProvider;

  public WXPayEntryActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(Provider<UserCache> userCacheProvider) {
    return new WXPayEntryActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // The provider is asked on every injection, so whether activities share one UserCache depends
    // on that provider.
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(WXPayEntryActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}

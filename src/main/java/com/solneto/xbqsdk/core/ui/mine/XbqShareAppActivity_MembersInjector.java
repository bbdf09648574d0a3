/*
 * Gives a XbqShareAppActivity its userCache: the constructor or create keeps a Dagger provider,
 * and injectMembers asks it for one value per call and writes it into the activity through
 * injectUserCache.
 */
package com.solneto.xbqsdk.core.ui.mine;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqShareAppActivity_MembersInjector implements MembersInjector<XbqShareAppActivity> {
  private final Provider<UserCache> userCacheProvider;

  public XbqShareAppActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<XbqShareAppActivity> create(Provider<UserCache> userCacheProvider) {
    return new XbqShareAppActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(XbqShareAppActivity instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(XbqShareAppActivity instance, UserCache userCache) {
    // This is a direct field assignment, so the field must be visible in this package, and a null
    // instance throws NullPointerException.
    instance.userCache = userCache;
  }
}

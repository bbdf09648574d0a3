/*
 * Fills the userCache and wxEnvChecker fields of a ChoosePayTypeDialog that already exists, from
 * two providers. injectMembers sets userCache first and then wxEnvChecker. The two static setters
 * let a caller write each field straight from a value it already has.
 */
package com.solneto.xbqsdk.core.pay;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePayTypeDialog_MembersInjector implements MembersInjector<ChoosePayTypeDialog> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  public ChoosePayTypeDialog_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<WxEnvChecker> wxEnvCheckerProvider) {
    this.userCacheProvider = userCacheProvider;
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
  }

  public static MembersInjector<ChoosePayTypeDialog> create(Provider<UserCache> userCacheProvider,
      Provider<WxEnvChecker> wxEnvCheckerProvider) {
    return new ChoosePayTypeDialog_MembersInjector(userCacheProvider, wxEnvCheckerProvider);
  }

  @Override
  public void injectMembers(ChoosePayTypeDialog instance) {
    // Each call draws new values from the providers and overwrites whatever the fields held
    // before.
    injectUserCache(instance, userCacheProvider.get());
    injectWxEnvChecker(instance, wxEnvCheckerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectUserCache(ChoosePayTypeDialog instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectWxEnvChecker(ChoosePayTypeDialog instance,
      WxEnvChecker wxEnvChecker) {
    instance.wxEnvChecker = wxEnvChecker;
  }
}

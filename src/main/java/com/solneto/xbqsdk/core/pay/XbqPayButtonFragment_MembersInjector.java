/*
 * Fills the userCache and wxEnvChecker fields of an XbqPayButtonFragment that already exists, from
 * two providers. injectMembers sets userCache first and then wxEnvChecker. The static setters let
 * a caller assign either field on its own from a value it already holds.
 */
package com.solneto.xbqsdk.core.pay;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqPayButtonFragment_MembersInjector implements MembersInjector<XbqPayButtonFragment> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  public XbqPayButtonFragment_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<WxEnvChecker> wxEnvCheckerProvider) {
    this.userCacheProvider = userCacheProvider;
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
  }

  public static MembersInjector<XbqPayButtonFragment> create(
      Provider<UserCache> userCacheProvider, Provider<WxEnvChecker> wxEnvCheckerProvider) {
    return new XbqPayButtonFragment_MembersInjector(userCacheProvider, wxEnvCheckerProvider);
  }

  @Override
  public void injectMembers(XbqPayButtonFragment instance) {
    // Each call draws new values and overwrites both fields, even if they were set before.
    injectUserCache(instance, userCacheProvider.get());
    injectWxEnvChecker(instance, wxEnvCheckerProvider.get());
  }

  public static void injectUserCache(XbqPayButtonFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectWxEnvChecker(XbqPayButtonFragment instance,
      WxEnvChecker wxEnvChecker) {
    instance.wxEnvChecker = wxEnvChecker;
  }
}

/*
 * Supplies a DevInfoActivity with a WxEnvChecker and a UserCache from two Dagger providers held
 * since construction. injectMembers fetches and assigns them in that order, each through its own
 * static setter. Each setter writes the activity's field directly, so those fields must be visible
 * from this package.
 */
package com.solneto.xbqsdk.core.ui.dev;

import com.solneto.xbqsdk.core.pay.WxEnvChecker;
import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevInfoActivity_MembersInjector implements MembersInjector<DevInfoActivity> {
  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  private final Provider<UserCache> userCacheProvider;

  public DevInfoActivity_MembersInjector(Provider<WxEnvChecker> wxEnvCheckerProvider,
      Provider<UserCache> userCacheProvider) {
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<DevInfoActivity> create(
      Provider<WxEnvChecker> wxEnvCheckerProvider, Provider<UserCache> userCacheProvider) {
    return new DevInfoActivity_MembersInjector(wxEnvCheckerProvider, userCacheProvider);
  }

  @Override
  public void injectMembers(DevInfoActivity instance) {
    // The checker is fetched and set before the cache is requested, so if this get throws,
    // userCache is left untouched and the exception propagates to the caller.
    injectWxEnvChecker(instance, wxEnvCheckerProvider.get());
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectWxEnvChecker(DevInfoActivity instance, WxEnvChecker wxEnvChecker) {
    instance.wxEnvChecker = wxEnvChecker;
  }

  public static void injectUserCache(DevInfoActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}

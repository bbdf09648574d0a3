/*
 * Fills the userCache and commonApi fields of a XbqFeedbackActivity from two Dagger providers. The
 * constructor or create stores the providers, and injectMembers later pulls one value from each
 * and passes it to the matching static setter. The activity's fields must be visible from this
 * package, because they are assigned directly.
 */
package com.solneto.xbqsdk.core.ui;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqFeedbackActivity_MembersInjector implements MembersInjector<XbqFeedbackActivity> {
  /**
   * Neither provider is null-checked here, so a null provider fails only when injectMembers calls
   * get on it.
   */
  private final Provider<UserCache> userCacheProvider;

  private final Provider<CommonApi> commonApiProvider;

  public XbqFeedbackActivity_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<CommonApi> commonApiProvider) {
    this.userCacheProvider = userCacheProvider;
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<XbqFeedbackActivity> create(Provider<UserCache> userCacheProvider,
      Provider<CommonApi> commonApiProvider) {
    return new XbqFeedbackActivity_MembersInjector(userCacheProvider, commonApiProvider);
  }

  @Override
  public void injectMembers(XbqFeedbackActivity instance) {
    injectUserCache(instance, userCacheProvider.get());
    injectCommonApi(instance, commonApiProvider.get());
  }

  public static void injectUserCache(XbqFeedbackActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectCommonApi(XbqFeedbackActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }
}

/*
 * Fills three fields of a XbqSettingActivity from providers kept since construction: the
 * CommonApi, the UserCache and the UserRepository. injectMembers takes one value from each
 * provider in that order and passes it to a static setter, which writes the activity's field
 * directly. The setters can also be called alone to set one field.
 */
package com.solneto.xbqsdk.core.ui.setting;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.UserRepository;
import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqSettingActivity_MembersInjector implements MembersInjector<XbqSettingActivity> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public XbqSettingActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider, Provider<UserRepository> userRepositoryProvider) {
    this.commonApiProvider = commonApiProvider;
    this.userCacheProvider = userCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<XbqSettingActivity> create(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider, Provider<UserRepository> userRepositoryProvider) {
    return new XbqSettingActivity_MembersInjector(commonApiProvider, userCacheProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(XbqSettingActivity instance) {
    // Each provider is asked once per injectMembers call, so injecting the same activity again
    // replaces all three fields with the providers' current values.
    injectCommonApi(instance, commonApiProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectCommonApi(XbqSettingActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectUserCache(XbqSettingActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  /**
   * Like the other setters, this one does no null check, so a null from a provider reaches the
   * activity unchanged.
   */
  public static void injectUserRepository(XbqSettingActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

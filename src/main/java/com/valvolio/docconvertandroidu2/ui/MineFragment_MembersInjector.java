/*
 * Injects three dependencies into an existing MineFragment. userCache and userRepository are set
 * through the static methods of XbqMineFragment_MembersInjector, while docConvertApi is set by
 * this class. Each value is fetched from its provider at the moment injectMembers runs.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment_MembersInjector;
import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.UserRepository;
import com.solneto.xbqsdk.net.docconvert.DocConvertApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DocConvertApi> docConvertApiProvider;

  public MineFragment_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DocConvertApi> docConvertApiProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.docConvertApiProvider = docConvertApiProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserCache> userCacheProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DocConvertApi> docConvertApiProvider) {
    return new MineFragment_MembersInjector(userCacheProvider, userRepositoryProvider, docConvertApiProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // XbqMineFragment_MembersInjector's static methods receive this MineFragment, so those two
    // fields are set by that injector rather than assigned here. This injector only supplies the
    // values from its own providers.
    XbqMineFragment_MembersInjector.injectUserCache(instance, userCacheProvider.get());
    XbqMineFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // docConvertApi is injected last, after the two fields handled by
    // XbqMineFragment_MembersInjector.
    injectDocConvertApi(instance, docConvertApiProvider.get());
  }

  public static void injectDocConvertApi(MineFragment instance, DocConvertApi docConvertApi) {
    // This is the only field this class writes directly, so it must be accessible from this
    // package. Calling this static method sets docConvertApi alone, without touching the other two
    // fields or any provider.
    instance.docConvertApi = docConvertApi;
  }
}

/*
 * Fills a XbqMineFragment's userCache and userRepository fields from two Dagger providers kept by
 * the constructor. Each injectMembers call fetches one value per provider, the cache first, and
 * assigns it with the matching static setter. The setters can also be called directly when the
 * values are already at hand.
 */
package com.solneto.xbqsdk.core.ui.mine;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqMineFragment_MembersInjector implements MembersInjector<XbqMineFragment> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public XbqMineFragment_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<XbqMineFragment> create(Provider<UserCache> userCacheProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new XbqMineFragment_MembersInjector(userCacheProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(XbqMineFragment instance) {
    // Calling injectMembers again asks both providers anew and overwrites both fields; if the
    // first get throws, neither field changes.
    injectUserCache(instance, userCacheProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserCache(XbqMineFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectUserRepository(XbqMineFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

/*
 * Sets the user cache and user repository fields on an existing WelcomeActivity, taking one value
 * from each provider every time an activity is injected.
 */
package com.valvolio.docconvertandroidu2;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WelcomeActivity_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<UserCache> userCacheProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WelcomeActivity_MembersInjector(userCacheProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Each provider is asked once per call, so injecting the same activity again fetches new
    // values and overwrites both fields.
    injectUserCache(instance, userCacheProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without a provider; the field
   * must be reachable from this package.
   */
  public static void injectUserCache(WelcomeActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectUserRepository(WelcomeActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

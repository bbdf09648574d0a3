/*
 * Sets the userCache field of an existing MultipleResultActivity, taking the value from the
 * provider each time injectMembers runs.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleResultActivity_MembersInjector implements MembersInjector<MultipleResultActivity> {
  private final Provider<UserCache> userCacheProvider;

  public MultipleResultActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<MultipleResultActivity> create(
      Provider<UserCache> userCacheProvider) {
    return new MultipleResultActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(MultipleResultActivity instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(MultipleResultActivity instance, UserCache userCache) {
    // The field is written directly and must be accessible in this package. This static method
    // lets a caller supply a UserCache directly instead of going through a provider.
    instance.userCache = userCache;
  }
}

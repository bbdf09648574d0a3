/*
 * Injects UserCache into a TaskFragment under Dagger's MembersInjector contract. The stored
 * provider is asked for a value on each injectMembers call, and that value is passed to
 * injectUserCache.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<UserCache> userCacheProvider;

  public TaskFragment_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<UserCache> userCacheProvider) {
    return new TaskFragment_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(TaskFragment instance, UserCache userCache) {
    // The assignment is made from outside the fragment, which requires TaskFragment.userCache to
    // be at least package-visible.
    instance.userCache = userCache;
  }
}

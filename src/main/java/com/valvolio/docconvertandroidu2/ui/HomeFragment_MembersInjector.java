/*
 * Fills two fields of an already created HomeFragment, userCache and fileFinder, each from its own
 * provider whenever injectMembers runs. Each static inject method sets one field and can be called
 * directly with a known value.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.core.filefinder.FileFinder;
import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<FileFinder> fileFinderProvider;

  public HomeFragment_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<FileFinder> fileFinderProvider) {
    this.userCacheProvider = userCacheProvider;
    this.fileFinderProvider = fileFinderProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<UserCache> userCacheProvider,
      Provider<FileFinder> fileFinderProvider) {
    return new HomeFragment_MembersInjector(userCacheProvider, fileFinderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // UserCache is set before FileFinder. Neither assignment reads the other field, so the two
    // writes do not depend on each other.
    injectUserCache(instance, userCacheProvider.get());
    injectFileFinder(instance, fileFinderProvider.get());
  }

  public static void injectUserCache(HomeFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectFileFinder(HomeFragment instance, FileFinder fileFinder) {
    // Writes the field directly, so fileFinder must be accessible from this package.
    instance.fileFinder = fileFinder;
  }
}

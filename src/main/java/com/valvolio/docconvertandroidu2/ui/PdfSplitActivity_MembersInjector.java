/*
 * Fills a PdfSplitActivity's UserCache for Dagger. create stores a provider, and each
 * injectMembers call draws a value from it and assigns it through injectUserCache.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfSplitActivity_MembersInjector implements MembersInjector<PdfSplitActivity> {
  private final Provider<UserCache> userCacheProvider;

  public PdfSplitActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<PdfSplitActivity> create(Provider<UserCache> userCacheProvider) {
    return new PdfSplitActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(PdfSplitActivity instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(PdfSplitActivity instance, UserCache userCache) {
    // The direct assignment depends on userCache being at least package-visible in
    // PdfSplitActivity.
    instance.userCache = userCache;
  }
}

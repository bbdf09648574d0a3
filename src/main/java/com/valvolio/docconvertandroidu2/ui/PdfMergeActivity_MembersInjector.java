/*
 * Gives a PdfMergeActivity its UserCache for Dagger's member injection. The stored provider is
 * queried once per injectMembers call, and the result is written into the activity by
 * injectUserCache.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfMergeActivity_MembersInjector implements MembersInjector<PdfMergeActivity> {
  private final Provider<UserCache> userCacheProvider;

  public PdfMergeActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<PdfMergeActivity> create(Provider<UserCache> userCacheProvider) {
    return new PdfMergeActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(PdfMergeActivity instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(PdfMergeActivity instance, UserCache userCache) {
    // This writes the activity's field from outside, which requires userCache to be non-private in
    // PdfMergeActivity.
    instance.userCache = userCache;
  }
}

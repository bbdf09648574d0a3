/*
 * Supplies a PdfAddWatermarkActivity with its UserCache under Dagger's MembersInjector contract.
 * create wraps a provider, and injectMembers asks that provider for a value on every call before
 * handing it to injectUserCache.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfAddWatermarkActivity_MembersInjector implements MembersInjector<PdfAddWatermarkActivity> {
  private final Provider<UserCache> userCacheProvider;

  public PdfAddWatermarkActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<PdfAddWatermarkActivity> create(
      Provider<UserCache> userCacheProvider) {
    return new PdfAddWatermarkActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(PdfAddWatermarkActivity instance) {
    // A fresh get() runs on each injection, so the provider's own scoping decides whether
    // activities share one UserCache.
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(PdfAddWatermarkActivity instance, UserCache userCache) {
    // This is a plain field write from another class, so userCache in PdfAddWatermarkActivity must
    // stay at least package-visible.
    instance.userCache = userCache;
  }
}

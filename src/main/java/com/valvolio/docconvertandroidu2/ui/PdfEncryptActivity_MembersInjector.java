/*
 * Injects UserCache into a PdfEncryptActivity for Dagger. The provider is kept from construction,
 * and each injectMembers call pulls one value from it and stores it through injectUserCache.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfEncryptActivity_MembersInjector implements MembersInjector<PdfEncryptActivity> {
  private final Provider<UserCache> userCacheProvider;

  public PdfEncryptActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<PdfEncryptActivity> create(Provider<UserCache> userCacheProvider) {
    return new PdfEncryptActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(PdfEncryptActivity instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(PdfEncryptActivity instance, UserCache userCache) {
    // The assignment reaches into the activity directly, so its userCache field cannot be private.
    instance.userCache = userCache;
  }
}

/*
 * Sets the userCache field of an existing Image2PdfActivity from the provider each time
 * injectMembers is invoked.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Image2PdfActivity_MembersInjector implements MembersInjector<Image2PdfActivity> {
  private final Provider<UserCache> userCacheProvider;

  public Image2PdfActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<Image2PdfActivity> create(Provider<UserCache> userCacheProvider) {
    return new Image2PdfActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(Image2PdfActivity instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(Image2PdfActivity instance, UserCache userCache) {
    // The field is written directly and must be visible in this package. Calling this static
    // method with a known UserCache skips the provider.
    instance.userCache = userCache;
  }
}

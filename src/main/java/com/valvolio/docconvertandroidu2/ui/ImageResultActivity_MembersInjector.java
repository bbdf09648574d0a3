/*
 * Assigns a UserCache to the userCache field of an existing ImageResultActivity. The value is read
 * from the provider every time injectMembers is called.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageResultActivity_MembersInjector implements MembersInjector<ImageResultActivity> {
  private final Provider<UserCache> userCacheProvider;

  public ImageResultActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<ImageResultActivity> create(
      Provider<UserCache> userCacheProvider) {
    return new ImageResultActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(ImageResultActivity instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(ImageResultActivity instance, UserCache userCache) {
    // This is a plain field assignment, so userCache must be visible from this package. The static
    // method can also inject a known UserCache without a provider.
    instance.userCache = userCache;
  }
}

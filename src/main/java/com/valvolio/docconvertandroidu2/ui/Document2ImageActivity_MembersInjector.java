/*
 * Assigns a UserCache to the userCache field of an existing Document2ImageActivity. The value is
 * taken from the provider each time injectMembers is called.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.solneto.xbqsdk.net.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Document2ImageActivity_MembersInjector implements MembersInjector<Document2ImageActivity> {
  private final Provider<UserCache> userCacheProvider;

  public Document2ImageActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<Document2ImageActivity> create(
      Provider<UserCache> userCacheProvider) {
    return new Document2ImageActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(Document2ImageActivity instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(Document2ImageActivity instance, UserCache userCache) {
    // A direct field write, so the field must be visible in this package. The static form lets
    // callers inject a known UserCache without going through a provider.
    instance.userCache = userCache;
  }
}

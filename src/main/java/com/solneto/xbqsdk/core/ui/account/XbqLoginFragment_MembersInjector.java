/*
 * Supplies a XbqLoginFragment's userRepository field: injectMembers calls get on the stored
 * provider once per call and assigns the result through injectUserRepository, which callers can
 * also use alone with a repository they already hold.
 */
package com.solneto.xbqsdk.core.ui.account;

import com.solneto.xbqsdk.net.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqLoginFragment_MembersInjector implements MembersInjector<XbqLoginFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public XbqLoginFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<XbqLoginFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new XbqLoginFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(XbqLoginFragment instance) {
    // get runs again on every injectMembers call, so whether the fragment receives a shared or a
    // fresh repository depends on the provider.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(XbqLoginFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

/*
 * Sets the userRepository field of a XbqDeleteAccountFragment from a Dagger provider. The
 * constructor or create keeps the provider, and each injectMembers call asks it for a value and
 * passes that value to the static injectUserRepository.
 */
package com.solneto.xbqsdk.core.ui.account;

import com.solneto.xbqsdk.net.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqDeleteAccountFragment_MembersInjector implements MembersInjector<XbqDeleteAccountFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public XbqDeleteAccountFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<XbqDeleteAccountFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new XbqDeleteAccountFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(XbqDeleteAccountFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(XbqDeleteAccountFragment instance,
      UserRepository userRepository) {
    // The field is written directly, so it must be reachable from this package, and a null
    // instance throws NullPointerException here.
    instance.userRepository = userRepository;
  }
}

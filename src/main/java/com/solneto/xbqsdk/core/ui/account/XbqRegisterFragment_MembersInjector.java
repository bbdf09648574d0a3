/*
 * Sets the userRepository field of a XbqRegisterFragment: create wraps the given Dagger provider
 * in a new injector, and injectMembers reads one repository from it and writes it via
 * injectUserRepository.
 */
package com.solneto.xbqsdk.core.ui.account;

import com.solneto.xbqsdk.net.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqRegisterFragment_MembersInjector implements MembersInjector<XbqRegisterFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public XbqRegisterFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<XbqRegisterFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new XbqRegisterFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(XbqRegisterFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so a caller holding a repository can assign it without a provider; it overwrites any
   * value the field already held.
   */
  public static void injectUserRepository(XbqRegisterFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

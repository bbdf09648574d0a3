/*
 * Static helper that returns a UserRepository by delegating the supplied UserRepositoryImpl to the
 * given module's provideUserRepository method.
 */
package com.solneto.xbqsdk;

import com.solneto.xbqsdk.net.UserRepository;
import com.solneto.xbqsdk.net.UserRepositoryImpl;

public final class XbqSdkModule_ProvideUserRepositoryFactory {
  public static UserRepository provideUserRepository(XbqSdkModule instance, UserRepositoryImpl userRepositoryImpl) {
    return instance.provideUserRepository(userRepositoryImpl);
  }
}

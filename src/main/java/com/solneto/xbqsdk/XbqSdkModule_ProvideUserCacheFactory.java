/*
 * Static helper that returns a UserCache by delegating the supplied UserCacheImpl to the given
 * module's provideUserCache method.
 */
package com.solneto.xbqsdk;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.UserCacheImpl;

public final class XbqSdkModule_ProvideUserCacheFactory {
  public static UserCache provideUserCache(XbqSdkModule instance, UserCacheImpl userCacheImpl) {
    return instance.provideUserCache(userCacheImpl);
  }
}

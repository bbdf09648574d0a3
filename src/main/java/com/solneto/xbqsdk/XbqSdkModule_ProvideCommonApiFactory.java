/*
 * Static helper that builds a CommonApi by handing the UserCache to the given module's
 * provideCommonApi method.
 */
package com.solneto.xbqsdk;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.common.CommonApi;

public final class XbqSdkModule_ProvideCommonApiFactory {
  public static CommonApi provideCommonApi(XbqSdkModule instance, UserCache userCache) {
    return instance.provideCommonApi(userCache);
  }
}

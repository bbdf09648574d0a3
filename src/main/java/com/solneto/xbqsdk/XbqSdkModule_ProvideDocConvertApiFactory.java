/*
 * Static helper that obtains a DocConvertApi by passing the UserCache to the given module
 * instance's provideDocConvertApi method.
 */
package com.solneto.xbqsdk;

import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.docconvert.DocConvertApi;

public final class XbqSdkModule_ProvideDocConvertApiFactory {
  public static DocConvertApi provideDocConvertApi(XbqSdkModule instance, UserCache userCache) {
    return instance.provideDocConvertApi(userCache);
  }
}

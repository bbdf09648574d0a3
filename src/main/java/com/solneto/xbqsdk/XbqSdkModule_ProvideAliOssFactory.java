/*
 * Static helper that gets an AliOss by passing the given AliOssImpl to the module's provideAliOss
 * method.
 */
package com.solneto.xbqsdk;

import com.solneto.xbqsdk.alioss.AliOss;
import com.solneto.xbqsdk.alioss.AliOssImpl;

public final class XbqSdkModule_ProvideAliOssFactory {
  public static AliOss provideAliOss(XbqSdkModule instance, AliOssImpl ossImpl) {
    return instance.provideAliOss(ossImpl);
  }
}

/*
 * Static helper that turns a DocConvertImpl into the DocConvert interface by delegating to the
 * given module's provideDocConvert method.
 */
package com.solneto.xbqsdk;

import com.solneto.xbqsdk.net.docconvert.srv.DocConvert;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvertImpl;

public final class XbqSdkModule_ProvideDocConvertFactory {
  public static DocConvert provideDocConvert(XbqSdkModule instance, DocConvertImpl docConvertImpl) {
    return instance.provideDocConvert(docConvertImpl);
  }
}

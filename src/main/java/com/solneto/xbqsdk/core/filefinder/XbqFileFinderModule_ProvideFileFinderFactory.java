/*
 * Static helper that gets a FileFinder by passing the Context to the given module's
 * provideFileFinder method.
 */
package com.solneto.xbqsdk.core.filefinder;

import android.content.Context;

public final class XbqFileFinderModule_ProvideFileFinderFactory {
  public static FileFinder provideFileFinder(XbqFileFinderModule instance, Context context) {
    return instance.provideFileFinder(context);
  }
}

/*
 * Turns PdfSplitViewModel_HiltModules.KeyModule.provide into a Dagger Factory of String. All
 * create calls share one lazily made instance, and get defers to provide.
 */
package com.valvolio.docconvertandroidu2.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfSplitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfSplitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned from the module method makes this check throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PdfSplitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The instance is created when the holder class is first touched through create, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final PdfSplitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfSplitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

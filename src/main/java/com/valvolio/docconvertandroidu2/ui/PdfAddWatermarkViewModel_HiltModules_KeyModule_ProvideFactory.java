/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always returns one shared
 * instance, and get delegates to the static provide.
 */
package com.valvolio.docconvertandroidu2.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfAddWatermarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfAddWatermarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(PdfAddWatermarkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so that the instance is created on the first create call, and JVM
     * class initialization makes that creation thread-safe.
     */
    private static final PdfAddWatermarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfAddWatermarkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

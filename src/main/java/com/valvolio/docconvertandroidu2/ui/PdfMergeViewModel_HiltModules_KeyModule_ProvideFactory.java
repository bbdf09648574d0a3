/*
 * Adapts PdfMergeViewModel_HiltModules.KeyModule.provide to a Dagger Factory of String. create
 * hands out one shared, lazily created instance, and get calls the static provide.
 */
package com.valvolio.docconvertandroidu2.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfMergeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfMergeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null result from the @Provides method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PdfMergeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder is initialized on the first create call, and JVM class loading makes that
     * one-time creation thread-safe.
     */
    private static final PdfMergeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfMergeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

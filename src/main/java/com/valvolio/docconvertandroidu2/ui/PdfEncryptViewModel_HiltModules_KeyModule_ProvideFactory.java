/*
 * Wraps PdfEncryptViewModel_HiltModules.KeyModule.provide in a Dagger Factory of String. A single
 * lazily built instance serves every create call, and get forwards to provide.
 */
package com.valvolio.docconvertandroidu2.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfEncryptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfEncryptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, Dagger's precondition check throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(PdfEncryptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom creates the instance on first use, and class initialization guarantees that
     * happens only once across threads.
     */
    private static final PdfEncryptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfEncryptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

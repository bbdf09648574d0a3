/*
 * Exposes KeyModule.provide as a Dagger Factory of String. It rejects a null key through
 * checkNotNullFromProvides, and create hands out one shared instance.
 */
package com.valvolio.docconvertandroidu2.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Common1to1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Common1to1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Common1to1ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized lazily on first access to InstanceHolder. The JVM guarantees this happens once,
     * even across threads.
     */
    private static final Common1to1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Common1to1ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

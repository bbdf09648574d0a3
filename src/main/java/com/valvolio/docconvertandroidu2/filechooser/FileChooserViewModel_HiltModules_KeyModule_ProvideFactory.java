/*
 * Wraps KeyModule.provide as a Dagger Factory of String. It checks that the provided key is not
 * null, and create always returns one shared factory.
 */
package com.valvolio.docconvertandroidu2.filechooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FileChooserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create first touches it. JVM
     * class initialization makes that creation thread-safe.
     */
    private static final FileChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Turns KeyModule.provide into a Dagger Factory of String. The provided key is checked for null,
 * and create returns one shared instance.
 */
package com.valvolio.docconvertandroidu2.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Image2PdfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Image2PdfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Image2PdfViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily the first time InstanceHolder is touched. JVM class initialization ensures it
     * is created once across threads.
     */
    private static final Image2PdfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Image2PdfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

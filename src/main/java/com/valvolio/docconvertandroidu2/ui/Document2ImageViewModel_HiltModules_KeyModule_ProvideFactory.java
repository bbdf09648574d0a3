/*
 * Adapts KeyModule.provide into a Dagger Factory of String. It fails on a null result through
 * checkNotNullFromProvides, and create returns one shared factory.
 */
package com.valvolio.docconvertandroidu2.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Document2ImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Document2ImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Document2ImageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created only when InstanceHolder is first loaded through create. JVM class initialization
     * makes this happen once and thread-safely.
     */
    private static final Document2ImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Document2ImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Contributes PdfEncryptViewModel to two Dagger multibindings. BindsModule adds it to a ViewModel
 * map under its fully qualified class name, and KeyModule adds the same name to a string set.
 */
package com.valvolio.docconvertandroidu2.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PdfEncryptViewModel_HiltModules {
  private PdfEncryptViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay textually equal to the string in KeyModule.provide, so a rename or
     * package move needs both updated.
     */
    @Binds
    @IntoMap
    @StringKey("com.valvolio.docconvertandroidu2.ui.PdfEncryptViewModel")
    public abstract ViewModel binds(PdfEncryptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valvolio.docconvertandroidu2.ui.PdfEncryptViewModel";
    }
  }
}

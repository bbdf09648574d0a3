/*
 * Registers Image2PdfViewModel with Hilt through two Dagger modules. BindsModule adds it to the
 * ViewModel map under its class name, and KeyModule puts that name into a set of keys.
 */
package com.valvolio.docconvertandroidu2.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Image2PdfViewModel_HiltModules {
  private Image2PdfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvolio.docconvertandroidu2.ui.Image2PdfViewModel")
    public abstract ViewModel binds(Image2PdfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds so that both entries point at the same view model.
      return "com.valvolio.docconvertandroidu2.ui.Image2PdfViewModel";
    }
  }
}

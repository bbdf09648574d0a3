/*
 * Registers Common1to1ViewModel with Hilt through two Dagger modules. BindsModule puts it into a
 * map of ViewModel bindings under its class name, and KeyModule contributes that name to a set of
 * keys.
 */
package com.valvolio.docconvertandroidu2.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Common1to1ViewModel_HiltModules {
  private Common1to1ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvolio.docconvertandroidu2.ui.Common1to1ViewModel")
    public abstract ViewModel binds(Common1to1ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This has to match the StringKey on binds so that both entries refer to the same view
      // model.
      return "com.valvolio.docconvertandroidu2.ui.Common1to1ViewModel";
    }
  }
}

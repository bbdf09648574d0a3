/*
 * Declares two Dagger modules that register FileChooserViewModel with Hilt. BindsModule maps the
 * view model, as a ViewModel, under its class name. KeyModule adds the same name to a set of view
 * model keys.
 */
package com.valvolio.docconvertandroidu2.filechooser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FileChooserViewModel_HiltModules {
  private FileChooserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvolio.docconvertandroidu2.filechooser.FileChooserViewModel")
    public abstract ViewModel binds(FileChooserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds so that the set entry and the map entry name the
      // same view model.
      return "com.valvolio.docconvertandroidu2.filechooser.FileChooserViewModel";
    }
  }
}

/*
 * Builds FileChooserViewModel instances for Dagger. Each get call takes a FileFinder from the
 * injected provider and passes it to the view model constructor.
 */
package com.valvolio.docconvertandroidu2.filechooser;

import com.solneto.xbqsdk.core.filefinder.FileFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileChooserViewModel_Factory implements Factory<FileChooserViewModel> {
  private final Provider<FileFinder> fileFinderProvider;

  public FileChooserViewModel_Factory(Provider<FileFinder> fileFinderProvider) {
    this.fileFinderProvider = fileFinderProvider;
  }

  @Override
  public FileChooserViewModel get() {
    // The provider is queried on every call, so whether view models share one FileFinder depends
    // on how that provider is scoped.
    return newInstance(fileFinderProvider.get());
  }

  public static FileChooserViewModel_Factory create(Provider<FileFinder> fileFinderProvider) {
    return new FileChooserViewModel_Factory(fileFinderProvider);
  }

  public static FileChooserViewModel newInstance(FileFinder fileFinder) {
    return new FileChooserViewModel(fileFinder);
  }
}

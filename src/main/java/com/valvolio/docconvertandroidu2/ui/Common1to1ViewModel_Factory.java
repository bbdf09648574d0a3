/*
 * Creates Common1to1ViewModel instances for Dagger from a DocConvert service and a
 * DocConvertDatabase, each fetched from its own provider. get resolves both and hands them to
 * newInstance, which calls the constructor. create only wraps the two providers.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.valvolio.docconvertandroidu2.db.DocConvertDatabase;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Common1to1ViewModel_Factory implements Factory<Common1to1ViewModel> {
  private final Provider<DocConvert> docConvertProvider;

  private final Provider<DocConvertDatabase> dbProvider;

  public Common1to1ViewModel_Factory(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    this.docConvertProvider = docConvertProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public Common1to1ViewModel get() {
    // Arguments follow the constructor order, docConvert first and db second. Both providers are
    // queried again on every call.
    return newInstance(docConvertProvider.get(), dbProvider.get());
  }

  public static Common1to1ViewModel_Factory create(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    return new Common1to1ViewModel_Factory(docConvertProvider, dbProvider);
  }

  public static Common1to1ViewModel newInstance(DocConvert docConvert, DocConvertDatabase db) {
    return new Common1to1ViewModel(docConvert, db);
  }
}

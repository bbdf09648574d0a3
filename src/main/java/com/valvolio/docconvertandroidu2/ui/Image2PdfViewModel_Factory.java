/*
 * Builds Image2PdfViewModel instances for Dagger from a DocConvert service and a
 * DocConvertDatabase, each supplied by its own provider. get resolves both and forwards them to
 * newInstance, which calls the constructor. create wraps the providers.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.valvolio.docconvertandroidu2.db.DocConvertDatabase;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Image2PdfViewModel_Factory implements Factory<Image2PdfViewModel> {
  private final Provider<DocConvert> docConvertProvider;

  private final Provider<DocConvertDatabase> dbProvider;

  public Image2PdfViewModel_Factory(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    this.docConvertProvider = docConvertProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public Image2PdfViewModel get() {
    // Values are passed in constructor order, docConvert first and db second. Both providers are
    // asked again on each call.
    return newInstance(docConvertProvider.get(), dbProvider.get());
  }

  public static Image2PdfViewModel_Factory create(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    return new Image2PdfViewModel_Factory(docConvertProvider, dbProvider);
  }

  public static Image2PdfViewModel newInstance(DocConvert docConvert, DocConvertDatabase db) {
    return new Image2PdfViewModel(docConvert, db);
  }
}

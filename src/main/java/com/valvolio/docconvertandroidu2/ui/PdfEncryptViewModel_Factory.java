/*
 * Creates PdfEncryptViewModel objects for Dagger from two providers, one for DocConvert and one
 * for DocConvertDatabase. get resolves both on every call and delegates to newInstance.
 * newInstance builds the view model from values the caller already holds.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.valvolio.docconvertandroidu2.db.DocConvertDatabase;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfEncryptViewModel_Factory implements Factory<PdfEncryptViewModel> {
  private final Provider<DocConvert> docConvertProvider;

  private final Provider<DocConvertDatabase> dbProvider;

  public PdfEncryptViewModel_Factory(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    this.docConvertProvider = docConvertProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PdfEncryptViewModel get() {
    // The arguments are evaluated left to right: docConvert is resolved before db. A failure in
    // either provider means no view model is returned.
    return newInstance(docConvertProvider.get(), dbProvider.get());
  }

  public static PdfEncryptViewModel_Factory create(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    return new PdfEncryptViewModel_Factory(docConvertProvider, dbProvider);
  }

  public static PdfEncryptViewModel newInstance(DocConvert docConvert, DocConvertDatabase db) {
    // Constructor arguments follow the PdfEncryptViewModel signature order, service client first
    // and database second.
    return new PdfEncryptViewModel(docConvert, db);
  }
}

/*
 * Builds PdfSplitViewModel instances for Dagger from stored DocConvert and DocConvertDatabase
 * providers. get resolves both providers on every call and passes the results to newInstance.
 * newInstance accepts dependencies the caller has already resolved.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.valvolio.docconvertandroidu2.db.DocConvertDatabase;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfSplitViewModel_Factory implements Factory<PdfSplitViewModel> {
  private final Provider<DocConvert> docConvertProvider;

  private final Provider<DocConvertDatabase> dbProvider;

  public PdfSplitViewModel_Factory(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    this.docConvertProvider = docConvertProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PdfSplitViewModel get() {
    // Left-to-right argument evaluation queries docConvert before db. A provider that throws stops
    // the view model from being built.
    return newInstance(docConvertProvider.get(), dbProvider.get());
  }

  public static PdfSplitViewModel_Factory create(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    return new PdfSplitViewModel_Factory(docConvertProvider, dbProvider);
  }

  public static PdfSplitViewModel newInstance(DocConvert docConvert, DocConvertDatabase db) {
    // The argument order follows the PdfSplitViewModel constructor: DocConvert first, then
    // DocConvertDatabase.
    return new PdfSplitViewModel(docConvert, db);
  }
}

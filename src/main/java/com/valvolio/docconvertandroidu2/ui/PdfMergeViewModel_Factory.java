/*
 * Produces PdfMergeViewModel instances for Dagger. The DocConvert and DocConvertDatabase providers
 * are held from construction. Each get call resolves both and forwards them to newInstance.
 * newInstance builds the view model from values that are already resolved.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.valvolio.docconvertandroidu2.db.DocConvertDatabase;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfMergeViewModel_Factory implements Factory<PdfMergeViewModel> {
  private final Provider<DocConvert> docConvertProvider;

  private final Provider<DocConvertDatabase> dbProvider;

  public PdfMergeViewModel_Factory(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    this.docConvertProvider = docConvertProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PdfMergeViewModel get() {
    // docConvert is resolved first and db second, because Java evaluates arguments left to right.
    // An exception from either provider aborts construction.
    return newInstance(docConvertProvider.get(), dbProvider.get());
  }

  public static PdfMergeViewModel_Factory create(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    return new PdfMergeViewModel_Factory(docConvertProvider, dbProvider);
  }

  public static PdfMergeViewModel newInstance(DocConvert docConvert, DocConvertDatabase db) {
    // Argument order mirrors the PdfMergeViewModel constructor: DocConvert, then
    // DocConvertDatabase.
    return new PdfMergeViewModel(docConvert, db);
  }
}

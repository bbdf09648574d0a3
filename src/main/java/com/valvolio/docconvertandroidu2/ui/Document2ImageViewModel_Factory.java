/*
 * Produces Document2ImageViewModel instances for Dagger from a DocConvert service and a
 * DocConvertDatabase. get pulls one of each from its provider and passes them to newInstance,
 * which runs the constructor. create just stores the two providers in a new factory.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.valvolio.docconvertandroidu2.db.DocConvertDatabase;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Document2ImageViewModel_Factory implements Factory<Document2ImageViewModel> {
  private final Provider<DocConvert> docConvertProvider;

  private final Provider<DocConvertDatabase> dbProvider;

  public Document2ImageViewModel_Factory(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    this.docConvertProvider = docConvertProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public Document2ImageViewModel get() {
    // The order matches the constructor, docConvert then db. Each call fetches both values from
    // their providers again.
    return newInstance(docConvertProvider.get(), dbProvider.get());
  }

  public static Document2ImageViewModel_Factory create(Provider<DocConvert> docConvertProvider,
      Provider<DocConvertDatabase> dbProvider) {
    return new Document2ImageViewModel_Factory(docConvertProvider, dbProvider);
  }

  public static Document2ImageViewModel newInstance(DocConvert docConvert, DocConvertDatabase db) {
    return new Document2ImageViewModel(docConvert, db);
  }
}

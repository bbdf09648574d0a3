/*
 * Builds PdfAddWatermarkViewModel instances for Dagger. The three providers are stored at
 * construction and are not touched again until get runs. get resolves all of them on each call and
 * passes the results to newInstance. Code that already holds the three dependencies can call
 * newInstance directly, with no providers involved.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.valvolio.docconvertandroidu2.db.DocConvertDatabase;
import com.solneto.xbqsdk.alioss.AliOss;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfAddWatermarkViewModel_Factory implements Factory<PdfAddWatermarkViewModel> {
  private final Provider<DocConvert> docConvertProvider;

  private final Provider<AliOss> aliOssProvider;

  private final Provider<DocConvertDatabase> dbProvider;

  public PdfAddWatermarkViewModel_Factory(Provider<DocConvert> docConvertProvider,
      Provider<AliOss> aliOssProvider, Provider<DocConvertDatabase> dbProvider) {
    this.docConvertProvider = docConvertProvider;
    this.aliOssProvider = aliOssProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PdfAddWatermarkViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried as docConvert, aliOss,
    // then db. If one of them throws, the view model is never constructed and the later providers
    // are not queried.
    return newInstance(docConvertProvider.get(), aliOssProvider.get(), dbProvider.get());
  }

  public static PdfAddWatermarkViewModel_Factory create(Provider<DocConvert> docConvertProvider,
      Provider<AliOss> aliOssProvider, Provider<DocConvertDatabase> dbProvider) {
    return new PdfAddWatermarkViewModel_Factory(docConvertProvider, aliOssProvider, dbProvider);
  }

  /**
   * Parameter order matches the PdfAddWatermarkViewModel constructor, which takes the service
   * client, the storage client and the database in that order.
   */
  public static PdfAddWatermarkViewModel newInstance(DocConvert docConvert, AliOss aliOss,
      DocConvertDatabase db) {
    return new PdfAddWatermarkViewModel(docConvert, aliOss, db);
  }
}

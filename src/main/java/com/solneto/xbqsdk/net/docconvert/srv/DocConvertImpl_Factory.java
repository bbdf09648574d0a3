/*
 * Builds DocConvertImpl instances for Dagger from four providers: Context, DocConvertApi, AliOss
 * and UserCache. The static create wraps the providers in a factory. Each call to get asks every
 * provider for a value and passes them to newInstance, which calls the DocConvertImpl constructor
 * in that same argument order.
 */
package com.solneto.xbqsdk.net.docconvert.srv;

import android.content.Context;

import com.solneto.xbqsdk.alioss.AliOss;
import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.docconvert.DocConvertApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocConvertImpl_Factory implements Factory<DocConvertImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DocConvertApi> docConvertApiProvider;

  private final Provider<AliOss> aliOssProvider;

  private final Provider<UserCache> userCacheProvider;

  public DocConvertImpl_Factory(
      Provider<Context> contextProvider,
      Provider<DocConvertApi> docConvertApiProvider,
      Provider<AliOss> aliOssProvider,
      Provider<UserCache> userCacheProvider) {
    this.contextProvider = contextProvider;
    this.docConvertApiProvider = docConvertApiProvider;
    this.aliOssProvider = aliOssProvider;
    this.userCacheProvider = userCacheProvider;
  }

  /**
   * Fetches fresh values from all four providers on each call, so whether instances are shared
   * depends on how those providers are scoped, not on this factory.
   */
  @Override
  public DocConvertImpl get() {
    return newInstance(
        contextProvider.get(),
        docConvertApiProvider.get(),
        aliOssProvider.get(),
        userCacheProvider.get());
  }

  public static DocConvertImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<DocConvertApi> docConvertApiProvider,
      Provider<AliOss> aliOssProvider,
      Provider<UserCache> userCacheProvider) {
    return new DocConvertImpl_Factory(
        contextProvider, docConvertApiProvider, aliOssProvider, userCacheProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a DocConvertImpl without providers; the
   * argument order must match the DocConvertImpl constructor.
   */
  public static DocConvertImpl newInstance(
      Context context, DocConvertApi docConvertApi, AliOss aliOss, UserCache userCache) {
    return new DocConvertImpl(context, docConvertApi, aliOss, userCache);
  }
}

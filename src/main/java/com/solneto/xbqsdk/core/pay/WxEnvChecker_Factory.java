/*
 * Builds a new WxEnvChecker around the Context its provider returns, once per get call. The
 * injectors for ChoosePayTypeDialog and XbqPayButtonFragment take WxEnvChecker providers of this
 * type.
 */
package com.solneto.xbqsdk.core.pay;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxEnvChecker_Factory implements Factory<WxEnvChecker> {
  private final Provider<Context> contextProvider;

  public WxEnvChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WxEnvChecker get() {
    return newInstance(contextProvider.get());
  }

  public static WxEnvChecker_Factory create(Provider<Context> contextProvider) {
    return new WxEnvChecker_Factory(contextProvider);
  }

  public static WxEnvChecker newInstance(Context context) {
    return new WxEnvChecker(context);
  }
}

/*
 * Sets the single CommonApi field of a XbqAboutActivity by taking one value from the provider kept
 * since construction and writing it directly into the activity.
 */
package com.solneto.xbqsdk.core.ui.setting;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XbqAboutActivity_MembersInjector implements MembersInjector<XbqAboutActivity> {
  private final Provider<CommonApi> commonApiProvider;

  public XbqAboutActivity_MembersInjector(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<XbqAboutActivity> create(Provider<CommonApi> commonApiProvider) {
    return new XbqAboutActivity_MembersInjector(commonApiProvider);
  }

  @Override
  public void injectMembers(XbqAboutActivity instance) {
    injectCommonApi(instance, commonApiProvider.get());
  }

  /**
   * The field is written directly, so XbqAboutActivity must keep commonApi non-final and visible
   * to this package.
   */
  public static void injectCommonApi(XbqAboutActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }
}

/*
 * Wires the app's objects together with Dagger and Hilt. A root component owns the
 * application-wide UserCache, UserRepository, CommonApi, DocConvertApi, FileFinder, DocConvert,
 * AliOss and DocConvertDatabase. It hands out builders for nested components per retained
 * activity, activity, fragment, view, ViewModel and service, and each nested component keeps
 * references to the ancestors it was built from, so its inject methods can reach the root's shared
 * providers. Root objects are made lazily on first get() through id-switched providers wrapped in
 * DoubleCheck, so each exists at most once per root. Objects from plain helper methods, such as
 * the payment utilities, and every ViewModel, are new on each request.
 */
package com.valvolio.docconvertandroidu2;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valvolio.docconvertandroidu2.db.DatabaseModule;
import com.valvolio.docconvertandroidu2.db.DatabaseModule_ProvideDatabaseFactory;
import com.valvolio.docconvertandroidu2.db.DocConvertDatabase;
import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity;
import com.valvolio.docconvertandroidu2.filechooser.FileChooserViewModel;
import com.valvolio.docconvertandroidu2.filechooser.FileChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvolio.docconvertandroidu2.filechooser.MediaStoreFileFragment;
import com.valvolio.docconvertandroidu2.filechooser.StorageFileFragment;
import com.valvolio.docconvertandroidu2.filechooser.WxQQFilesFragment;
import com.valvolio.docconvertandroidu2.ui.Common1to1Activity;
import com.valvolio.docconvertandroidu2.ui.Common1to1Activity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.Common1to1ViewModel;
import com.valvolio.docconvertandroidu2.ui.Common1to1ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvolio.docconvertandroidu2.ui.Document2ImageActivity;
import com.valvolio.docconvertandroidu2.ui.Document2ImageActivity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.Document2ImageViewModel;
import com.valvolio.docconvertandroidu2.ui.Document2ImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvolio.docconvertandroidu2.ui.HomeFragment;
import com.valvolio.docconvertandroidu2.ui.HomeFragment_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.Image2PdfActivity;
import com.valvolio.docconvertandroidu2.ui.Image2PdfActivity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.Image2PdfViewModel;
import com.valvolio.docconvertandroidu2.ui.Image2PdfViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvolio.docconvertandroidu2.ui.ImageResultActivity;
import com.valvolio.docconvertandroidu2.ui.ImageResultActivity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.MineFragment;
import com.valvolio.docconvertandroidu2.ui.MineFragment_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.MultipleResultActivity;
import com.valvolio.docconvertandroidu2.ui.MultipleResultActivity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkActivity;
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkActivity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkViewModel;
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvolio.docconvertandroidu2.ui.PdfEncryptActivity;
import com.valvolio.docconvertandroidu2.ui.PdfEncryptActivity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.PdfEncryptViewModel;
import com.valvolio.docconvertandroidu2.ui.PdfEncryptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvolio.docconvertandroidu2.ui.PdfMergeActivity;
import com.valvolio.docconvertandroidu2.ui.PdfMergeActivity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.PdfMergeViewModel;
import com.valvolio.docconvertandroidu2.ui.PdfMergeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvolio.docconvertandroidu2.ui.PdfSplitActivity;
import com.valvolio.docconvertandroidu2.ui.PdfSplitActivity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.PdfSplitViewModel;
import com.valvolio.docconvertandroidu2.ui.PdfSplitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvolio.docconvertandroidu2.ui.SingleResultActivity;
import com.valvolio.docconvertandroidu2.ui.SingleResultActivity_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.TaskFragment;
import com.valvolio.docconvertandroidu2.ui.TaskFragment_MembersInjector;
import com.valvolio.docconvertandroidu2.ui.TaskViewModel;
import com.valvolio.docconvertandroidu2.ui.TaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solneto.xbqsdk.XbqSdkModule;
import com.solneto.xbqsdk.XbqSdkModule_ProvideAliOssFactory;
import com.solneto.xbqsdk.XbqSdkModule_ProvideCommonApiFactory;
import com.solneto.xbqsdk.XbqSdkModule_ProvideDocConvertApiFactory;
import com.solneto.xbqsdk.XbqSdkModule_ProvideDocConvertFactory;
import com.solneto.xbqsdk.XbqSdkModule_ProvideUserCacheFactory;
import com.solneto.xbqsdk.XbqSdkModule_ProvideUserRepositoryFactory;
import com.solneto.xbqsdk.alioss.AliOss;
import com.solneto.xbqsdk.alioss.AliOssImpl;
import com.solneto.xbqsdk.core.filefinder.FileFinder;
import com.solneto.xbqsdk.core.filefinder.XbqFileFinderModule;
import com.solneto.xbqsdk.core.filefinder.XbqFileFinderModule_ProvideFileFinderFactory;
import com.solneto.xbqsdk.core.pay.AliPayUtils;
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog;
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog_MembersInjector;
import com.solneto.xbqsdk.core.pay.OrderStatusFetcher;
import com.solneto.xbqsdk.core.pay.WxAppRegister;
import com.solneto.xbqsdk.core.pay.WxAppRegister_MembersInjector;
import com.solneto.xbqsdk.core.pay.WxEnvChecker;
import com.solneto.xbqsdk.core.pay.WxPayUtils;
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment;
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment_MembersInjector;
import com.solneto.xbqsdk.core.pay.XbqPayUtils;
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity;
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity;
import com.solneto.xbqsdk.core.ui.account.XbqDeleteAccountFragment;
import com.solneto.xbqsdk.core.ui.account.XbqDeleteAccountFragment_MembersInjector;
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity;
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment;
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment_MembersInjector;
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment;
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment_MembersInjector;
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity;
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment;
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment_MembersInjector;
import com.solneto.xbqsdk.core.ui.mine.XbqShareAppActivity;
import com.solneto.xbqsdk.core.ui.mine.XbqShareAppActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity;
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment;
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity;
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity_MembersInjector;
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity;
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity_MembersInjector;
import com.solneto.xbqsdk.net.UserCache;
import com.solneto.xbqsdk.net.UserCacheImpl;
import com.solneto.xbqsdk.net.UserRepository;
import com.solneto.xbqsdk.net.UserRepositoryImpl;
import com.solneto.xbqsdk.net.common.CommonApi;
import com.solneto.xbqsdk.net.docconvert.DocConvertApi;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert;
import com.solneto.xbqsdk.net.docconvert.srv.DocConvertImpl;
import com.weltefen.xbqdemo.wxapi.WXPayEntryActivity;
import com.weltefen.xbqdemo.wxapi.WXPayEntryActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component that holds the four module instances and ten lazily filled singleton providers;
 * it can only be created through Builder.build().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerConvertApp_HiltComponents_SingletonC extends ConvertApp_HiltComponents.SingletonC {
  // Supplies the application context and Application passed to AliOssImpl, DocConvertImpl,
  // FileFinder, DocConvertDatabase, OrderStatusFetcher and the default ViewModel factory; it is
  // the one module that Builder.build() does not create on its own.
  private final ApplicationContextModule applicationContextModule;

  // Module whose provide methods turn the Impl objects and the shared UserCache into the bound
  // UserCache, CommonApi, UserRepository, DocConvertApi, DocConvert and AliOss; the root
  // SwitchingProvider reads it when get() runs, not at construction.
  private final XbqSdkModule xbqSdkModule;

  // Read only by case 5 of the root SwitchingProvider, to build the FileFinder from the
  // application context.
  private final XbqFileFinderModule xbqFileFinderModule;

  // Read only by case 9 of the root SwitchingProvider, to build DocConvertDatabase from the
  // application context.
  private final DatabaseModule databaseModule;

  // Self reference handed to nested builders and providers so they can reach the root's modules
  // and providers; as a field initializer it is already set when the constructor body calls
  // initialize.
  private final DaggerConvertApp_HiltComponents_SingletonC singletonC = this;

  // Shared UserCache; many bindings and inject methods ask for it, and its first get() also
  // creates the single UserCacheImpl behind it.
  private Provider<UserCache> provideUserCacheProvider;

  // CommonApi, built on first use from XbqSdkModule and the shared UserCache; it also feeds
  // UserRepositoryImpl, the payment helpers and several activities.
  private Provider<CommonApi> provideCommonApiProvider;

  // UserRepository, obtained by passing the single cached UserRepositoryImpl (case 3) through
  // XbqSdkModule.
  private Provider<UserRepository> provideUserRepositoryProvider;

  // DocConvertApi, built from XbqSdkModule with the shared UserCache; DocConvertImpl and
  // MineFragment consume it.
  private Provider<DocConvertApi> provideDocConvertApiProvider;

  // FileFinder shared by HomeFragment and FileChooserViewModel.
  private Provider<FileFinder> provideFileFinderProvider;

  // DocConvert, used by all ViewModels except FileChooserViewModel and TaskViewModel; resolving it
  // for the first time also pulls in DocConvertApi, AliOss and UserCache.
  private Provider<DocConvert> provideDocConvertProvider;

  // AliOss, built once through aliOssImpl(); DocConvertImpl and PdfAddWatermarkViewModel receive
  // the same instance.
  private Provider<AliOss> provideAliOssProvider;

  // DocConvertDatabase, one per root component; every ViewModel except FileChooserViewModel
  // receives this same instance.
  private Provider<DocConvertDatabase> provideDatabaseProvider;

  // Cached UserCacheImpl behind provideUserCacheProvider; because it is also wrapped in
  // DoubleCheck, only one UserCacheImpl exists per root however often UserCache is asked for.
  private Provider<UserCacheImpl> userCacheImplProvider;

  // Cached UserRepositoryImpl behind provideUserRepositoryProvider, built from the shared
  // CommonApi and UserCache.
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  // Private, so Builder.build() is the only way in; it stores the four modules and creates all
  // providers, but builds none of the provided objects yet.
  private DaggerConvertApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DatabaseModule databaseModuleParam, XbqFileFinderModule xbqFileFinderModuleParam,
      XbqSdkModule xbqSdkModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.xbqSdkModule = xbqSdkModuleParam;
    this.xbqFileFinderModule = xbqFileFinderModuleParam;
    this.databaseModule = databaseModuleParam;
    // initialize only fills provider fields; the module fields are read later by
    // SwitchingProvider.get(), so both sets of fields are in place before any get() can run, since
    // nothing can call get() until this constructor has returned.
    initialize(applicationContextModuleParam, databaseModuleParam, xbqFileFinderModuleParam, xbqSdkModuleParam);

  }

  // Entry point for creating the root; see Builder.build() for which modules may be left out.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new AliOssImpl on each call from the application context and the shared UserCache;
  // only case 8 of the root SwitchingProvider calls it, and that provider sits behind DoubleCheck,
  // so one AliOssImpl is made per root.
  private AliOssImpl aliOssImpl() {
    return new AliOssImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserCacheProvider.get());
  }

  // Builds a new DocConvertImpl on each call and is called only from case 7. Example on a fresh
  // root: evaluating the arguments in order creates UserCacheImpl and UserCache (for
  // DocConvertApi), then DocConvertApi, then AliOssImpl and AliOss, and reuses the cached
  // UserCache. A second DocConvert request returns the cached result without constructing
  // anything.
  private DocConvertImpl docConvertImpl() {
    return new DocConvertImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDocConvertApiProvider.get(), provideAliOssProvider.get(), provideUserCacheProvider.get());
  }

  // Wraps each id-switched provider in DoubleCheck, so the first get() builds the object and every
  // later get() returns that same one. The SwitchingProviders look up sibling fields only when
  // get() runs, so the assignment order here need not follow the dependency order; for example, id
  // 0 depends on id 1 and would work whichever is assigned first.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DatabaseModule databaseModuleParam, final XbqFileFinderModule xbqFileFinderModuleParam,
      final XbqSdkModule xbqSdkModuleParam) {
    // Each id must match the case label that builds the declared type; a wrong id would hand back
    // another type through the unchecked cast and fail only at the point of use.
    this.userCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<UserCacheImpl>(singletonC, 1));
    this.provideUserCacheProvider = DoubleCheck.provider(new SwitchingProvider<UserCache>(singletonC, 0));
    this.provideCommonApiProvider = DoubleCheck.provider(new SwitchingProvider<CommonApi>(singletonC, 4));
    this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(singletonC, 3));
    this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 2));
    this.provideFileFinderProvider = DoubleCheck.provider(new SwitchingProvider<FileFinder>(singletonC, 5));
    this.provideDocConvertApiProvider = DoubleCheck.provider(new SwitchingProvider<DocConvertApi>(singletonC, 6));
    this.provideAliOssProvider = DoubleCheck.provider(new SwitchingProvider<AliOss>(singletonC, 8));
    this.provideDocConvertProvider = DoubleCheck.provider(new SwitchingProvider<DocConvert>(singletonC, 7));
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DocConvertDatabase>(singletonC, 9));
  }

  // Empty: this component fills nothing in ConvertApp, so the call has no effect.
  @Override
  public void injectConvertApp(ConvertApp convertApp) {
  }

  // WxAppRegister is filled from the root rather than an activity component, and needs only the
  // shared UserCache.
  @Override
  public void injectWxAppRegister(WxAppRegister wxAppRegister) {
    injectWxAppRegister2(wxAppRegister);
  }

  // Returns an empty set, so no binding supplies a value for the fragment get-context flag and
  // Hilt uses its default for it.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  // Each call gives a fresh builder; every ActivityRetainedCImpl it builds has its own lifecycle
  // object but shares this root's singletons.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Each call gives a fresh builder for a ServiceCImpl, which carries only this root.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Sets the one injected member and returns the same instance it was given.
  private WxAppRegister injectWxAppRegister2(WxAppRegister instance) {
    WxAppRegister_MembersInjector.injectUserCache(instance, provideUserCacheProvider.get());
    return instance;
  }

  // Collects module instances before construction; each setter rejects null with
  // Preconditions.checkNotNull and returns the builder for chaining.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private XbqFileFinderModule xbqFileFinderModule;

    private XbqSdkModule xbqSdkModule;

    private Builder() {
    }

    /**
     * Required: build() throws if this was never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Accepts a module this component keeps no state for: the argument is null-checked and then
     * dropped, so calling this changes nothing.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Null-checked and discarded like the method above, so passing a WorkerFactory wrapper module
     * has no effect on the built component.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder xbqFileFinderModule(XbqFileFinderModule xbqFileFinderModule) {
      this.xbqFileFinderModule = Preconditions.checkNotNull(xbqFileFinderModule);
      return this;
    }

    public Builder xbqSdkModule(XbqSdkModule xbqSdkModule) {
      this.xbqSdkModule = Preconditions.checkNotNull(xbqSdkModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() creates a new DatabaseModule,
     * XbqFileFinderModule and XbqSdkModule and passes all four to the constructor; leaving out
     * applicationContextModule makes checkBuilderRequirement throw IllegalStateException before
     * anything is built. The defaults are stored in the builder's fields, so a second build()
     * reuses those module objects while still creating a separate root with its own singletons.
     */
    public ConvertApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (xbqFileFinderModule == null) {
        this.xbqFileFinderModule = new XbqFileFinderModule();
      }
      if (xbqSdkModule == null) {
        this.xbqSdkModule = new XbqSdkModule();
      }
      return new DaggerConvertApp_HiltComponents_SingletonC(applicationContextModule, databaseModule, xbqFileFinderModule, xbqSdkModule);
    }
  }

  // One Provider class covers all ten root bindings and selects the recipe by id; it holds the
  // root, so each case reads modules and other providers only when get() runs.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerConvertApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case returns a new object or a module's result; caching is left to the DoubleCheck
      // wrapper set up in initialize. Dependencies obtained through the root's providers are the
      // cached shared instances. Ids outside 0 to 9 reach default, so id 10 throws
      // AssertionError(10).
      switch (id) {
        case 0: // com.solneto.xbqsdk.net.UserCache 
        // Binds UserCache by handing the cached UserCacheImpl to XbqSdkModule.
        return (T) XbqSdkModule_ProvideUserCacheFactory.provideUserCache(singletonC.xbqSdkModule, singletonC.userCacheImplProvider.get());

        case 1: // com.solneto.xbqsdk.net.UserCacheImpl 
        // Has no dependencies; this is the only place a UserCacheImpl is constructed here.
        return (T) new UserCacheImpl();

        case 2: // com.solneto.xbqsdk.net.UserRepository 
        // Binds UserRepository from the cached UserRepositoryImpl.
        return (T) XbqSdkModule_ProvideUserRepositoryFactory.provideUserRepository(singletonC.xbqSdkModule, singletonC.userRepositoryImplProvider.get());

        case 3: // com.solneto.xbqsdk.net.UserRepositoryImpl 
        // CommonApi is resolved first, and its case 4 already asks for UserCache, so on a fresh
        // root the UserCache is created during the CommonApi step and the second argument returns
        // the cached one.
        return (T) new UserRepositoryImpl(singletonC.provideCommonApiProvider.get(), singletonC.provideUserCacheProvider.get());

        case 4: // com.solneto.xbqsdk.net.common.CommonApi 
        // CommonApi depends only on the shared UserCache.
        return (T) XbqSdkModule_ProvideCommonApiFactory.provideCommonApi(singletonC.xbqSdkModule, singletonC.provideUserCacheProvider.get());

        case 5: // com.solneto.xbqsdk.core.filefinder.FileFinder 
        // FileFinder needs only the application context, so building it creates no other
        // singleton.
        return (T) XbqFileFinderModule_ProvideFileFinderFactory.provideFileFinder(singletonC.xbqFileFinderModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 6: // com.solneto.xbqsdk.net.docconvert.DocConvertApi 
        // DocConvertApi depends only on the shared UserCache.
        return (T) XbqSdkModule_ProvideDocConvertApiFactory.provideDocConvertApi(singletonC.xbqSdkModule, singletonC.provideUserCacheProvider.get());

        case 7: // com.solneto.xbqsdk.net.docconvert.srv.DocConvert 
        // Goes through docConvertImpl(), which resolves DocConvertApi, AliOss and UserCache in
        // that order.
        return (T) XbqSdkModule_ProvideDocConvertFactory.provideDocConvert(singletonC.xbqSdkModule, singletonC.docConvertImpl());

        case 8: // com.solneto.xbqsdk.alioss.AliOss 
        // Goes through aliOssImpl(), which needs the application context and UserCache.
        return (T) XbqSdkModule_ProvideAliOssFactory.provideAliOss(singletonC.xbqSdkModule, singletonC.aliOssImpl());

        case 9: // com.valvolio.docconvertandroidu2.db.DocConvertDatabase 
        // Database built from the application context; DoubleCheck keeps it to one instance per
        // root.
        return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(singletonC.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        default: throw new AssertionError(id);
      }
    }
  }

  // Builds a retained-activity component tied to this root; it needs no seed instance, so build()
  // cannot fail for lack of input.
  private static final class ActivityRetainedCBuilder implements ConvertApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerConvertApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ConvertApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Builder for an activity component; activity(...) must be given a non-null Activity before
  // build(), or build() throws IllegalStateException.
  private static final class ActivityCBuilder implements ConvertApp_HiltComponents.ActivityC.Builder {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    /**
     * Parent retained component, forwarded so the new ActivityCImpl can create ViewModelCBuilders
     * bound to it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by activity(); a later call replaces the earlier value.
     */
    private Activity activity;

    private ActivityCBuilder(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each build() makes a new ActivityCImpl, so calling it twice gives two separate components
     * for the same activity.
     */
    @Override
    public ConvertApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Builder for fragment components; it carries the root, retained and activity components down so
  // a fragment can reach the activity's WxEnvChecker factory and ViewModel factory, and it
  // requires fragment(...) before build().
  private static final class FragmentCBuilder implements ConvertApp_HiltComponents.FragmentC.Builder {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ConvertApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views created under a fragment; view(...) must be set, and all four ancestors are
  // passed to the component.
  private static final class ViewWithFragmentCBuilder implements ConvertApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConvertApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity, with no fragment ancestor; view(...) must
  // be set before build().
  private static final class ViewCBuilder implements ConvertApp_HiltComponents.ViewC.Builder {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConvertApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one ViewModel component; savedStateHandle(...) is required. It links only to the
  // root and the retained component, so ViewModels built through it cannot reach activity-level
  // objects such as WxEnvChecker.
  private static final class ViewModelCBuilder implements ConvertApp_HiltComponents.ViewModelC.Builder {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ConvertApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builder for a service component; service(...) must be set before build().
  private static final class ServiceCBuilder implements ConvertApp_HiltComponents.ServiceC.Builder {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerConvertApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ConvertApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Component for views attached to an activity; it declares no inject methods and does not keep
  // the View it is given, so it only carries references to its ancestors.
  private static final class ViewCImpl extends ConvertApp_HiltComponents.ViewC {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, set before the constructor body runs.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Component for one Activity; the stored activity feeds WxEnvChecker and WxPayUtils, and its
  // inject methods fill activity fields from the root's singletons plus unscoped helpers built
  // here.
  private static final class ActivityCImpl extends ConvertApp_HiltComponents.ActivityC {
    /**
     * The Activity this component was built for; the helpers below that need an activity read this
     * field, so they are bound to this activity alone.
     */
    private final Activity activity;

    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference given to FragmentCBuilder and ViewCBuilder so child components can call back
     * into this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    /**
     * Empty: this component fills nothing in FileChooserActivity.
     */
    @Override
    public void injectFileChooserActivity(FileChooserActivity fileChooserActivity) {
    }

    /**
     * Each non-empty public inject method delegates to a private helper that sets the fields and
     * returns the same instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    @Override
    public void injectCommon1to1Activity(Common1to1Activity common1to1Activity) {
      injectCommon1to1Activity2(common1to1Activity);
    }

    @Override
    public void injectDocument2ImageActivity(Document2ImageActivity document2ImageActivity) {
      injectDocument2ImageActivity2(document2ImageActivity);
    }

    @Override
    public void injectImage2PdfActivity(Image2PdfActivity image2PdfActivity) {
      injectImage2PdfActivity2(image2PdfActivity);
    }

    @Override
    public void injectImageResultActivity(ImageResultActivity imageResultActivity) {
      injectImageResultActivity2(imageResultActivity);
    }

    @Override
    public void injectMultipleResultActivity(MultipleResultActivity multipleResultActivity) {
      injectMultipleResultActivity2(multipleResultActivity);
    }

    @Override
    public void injectPdfAddWatermarkActivity(PdfAddWatermarkActivity pdfAddWatermarkActivity) {
      injectPdfAddWatermarkActivity2(pdfAddWatermarkActivity);
    }

    @Override
    public void injectPdfEncryptActivity(PdfEncryptActivity pdfEncryptActivity) {
      injectPdfEncryptActivity2(pdfEncryptActivity);
    }

    @Override
    public void injectPdfMergeActivity(PdfMergeActivity pdfMergeActivity) {
      injectPdfMergeActivity2(pdfMergeActivity);
    }

    @Override
    public void injectPdfSplitActivity(PdfSplitActivity pdfSplitActivity) {
      injectPdfSplitActivity2(pdfSplitActivity);
    }

    @Override
    public void injectSingleResultActivity(SingleResultActivity singleResultActivity) {
      injectSingleResultActivity2(singleResultActivity);
    }

    @Override
    public void injectXbqFeedbackActivity(XbqFeedbackActivity xbqFeedbackActivity) {
      injectXbqFeedbackActivity2(xbqFeedbackActivity);
    }

    @Override
    public void injectDevInfoActivity(DevInfoActivity devInfoActivity) {
      injectDevInfoActivity2(devInfoActivity);
    }

    /**
     * Empty: nothing in XbqLoginActivity is filled by this component.
     */
    @Override
    public void injectXbqLoginActivity(XbqLoginActivity xbqLoginActivity) {
    }

    @Override
    public void injectXbqShareAppActivity(XbqShareAppActivity xbqShareAppActivity) {
      injectXbqShareAppActivity2(xbqShareAppActivity);
    }

    /**
     * Empty: XbqWebviewActivity receives nothing here.
     */
    @Override
    public void injectXbqWebviewActivity(XbqWebviewActivity xbqWebviewActivity) {
    }

    @Override
    public void injectCommonProductActivity(CommonProductActivity commonProductActivity) {
      injectCommonProductActivity2(commonProductActivity);
    }

    @Override
    public void injectXbqVipActivity(XbqVipActivity xbqVipActivity) {
      injectXbqVipActivity2(xbqVipActivity);
    }

    /**
     * Empty: OtherSettingActivity receives nothing here.
     */
    @Override
    public void injectOtherSettingActivity(OtherSettingActivity otherSettingActivity) {
    }

    @Override
    public void injectXbqAboutActivity(XbqAboutActivity xbqAboutActivity) {
      injectXbqAboutActivity2(xbqAboutActivity);
    }

    @Override
    public void injectXbqSettingActivity(XbqSettingActivity xbqSettingActivity) {
      injectXbqSettingActivity2(xbqSettingActivity);
    }

    @Override
    public void injectWXPayEntryActivity(WXPayEntryActivity wXPayEntryActivity) {
      injectWXPayEntryActivity2(wXPayEntryActivity);
    }

    /**
     * Gives Hilt's default ViewModel factory the Application, the key set and a new
     * ViewModelCBuilder tied to the retained component; all three are built afresh on each call,
     * and ViewModels made through them reach the root's singletons but not this activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Nine keys, one for each ViewModel type that ViewModelCImpl's map can build, in the same
     * order as that map; the set is rebuilt on every call, and the two lists have to be kept in
     * step when a ViewModel is added or removed.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(9).add(Common1to1ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(Document2ImageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FileChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(Image2PdfViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PdfAddWatermarkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PdfEncryptViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PdfMergeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PdfSplitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TaskViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * A fresh ViewModelCBuilder per call, bound to the retained component rather than to this
     * activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes this activity component to each fragment component so fragments can use
     * wxEnvChecker() and the same ViewModel factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View components get the same ancestors as fragments, with no fragment among them.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    /**
     * WelcomeActivity receives both UserCache and UserRepository; both are root singletons, so
     * they are the same objects every other injection receives.
     */
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      WelcomeActivity_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    private Common1to1Activity injectCommon1to1Activity2(Common1to1Activity instance) {
      Common1to1Activity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private Document2ImageActivity injectDocument2ImageActivity2(Document2ImageActivity instance) {
      Document2ImageActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private Image2PdfActivity injectImage2PdfActivity2(Image2PdfActivity instance) {
      Image2PdfActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private ImageResultActivity injectImageResultActivity2(ImageResultActivity instance) {
      ImageResultActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private MultipleResultActivity injectMultipleResultActivity2(MultipleResultActivity instance) {
      MultipleResultActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private PdfAddWatermarkActivity injectPdfAddWatermarkActivity2(PdfAddWatermarkActivity instance) {
      PdfAddWatermarkActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private PdfEncryptActivity injectPdfEncryptActivity2(PdfEncryptActivity instance) {
      PdfEncryptActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private PdfMergeActivity injectPdfMergeActivity2(PdfMergeActivity instance) {
      PdfMergeActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private PdfSplitActivity injectPdfSplitActivity2(PdfSplitActivity instance) {
      PdfSplitActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private SingleResultActivity injectSingleResultActivity2(SingleResultActivity instance) {
      SingleResultActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    /**
     * XbqFeedbackActivity receives the shared UserCache and CommonApi.
     */
    private XbqFeedbackActivity injectXbqFeedbackActivity2(XbqFeedbackActivity instance) {
      XbqFeedbackActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      XbqFeedbackActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      return instance;
    }

    /**
     * The WxEnvChecker is new and bound to this component's activity; the UserCache is the shared
     * one.
     */
    private DevInfoActivity injectDevInfoActivity2(DevInfoActivity instance) {
      DevInfoActivity_MembersInjector.injectWxEnvChecker(instance, wxEnvChecker());
      DevInfoActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    private XbqShareAppActivity injectXbqShareAppActivity2(XbqShareAppActivity instance) {
      XbqShareAppActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    /**
     * CommonProductActivity receives the shared CommonApi and a freshly built XbqPayUtils graph;
     * see xbqPayUtils().
     */
    private CommonProductActivity injectCommonProductActivity2(CommonProductActivity instance) {
      CommonProductActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      CommonProductActivity_MembersInjector.injectXbqPayUtils(instance, xbqPayUtils());
      return instance;
    }

    /**
     * Same pair as CommonProductActivity: shared CommonApi and a new XbqPayUtils.
     */
    private XbqVipActivity injectXbqVipActivity2(XbqVipActivity instance) {
      XbqVipActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      XbqVipActivity_MembersInjector.injectXbqPayUtils(instance, xbqPayUtils());
      return instance;
    }

    /**
     * XbqAboutActivity needs only the shared CommonApi.
     */
    private XbqAboutActivity injectXbqAboutActivity2(XbqAboutActivity instance) {
      XbqAboutActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      return instance;
    }

    /**
     * XbqSettingActivity receives three shared singletons: CommonApi, UserCache and
     * UserRepository.
     */
    private XbqSettingActivity injectXbqSettingActivity2(XbqSettingActivity instance) {
      XbqSettingActivity_MembersInjector.injectCommonApi(instance, singletonC.provideCommonApiProvider.get());
      XbqSettingActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      XbqSettingActivity_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * WXPayEntryActivity needs only the shared UserCache.
     */
    private WXPayEntryActivity injectWXPayEntryActivity2(WXPayEntryActivity instance) {
      WXPayEntryActivity_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    /**
     * Unscoped: each call makes a new WxEnvChecker bound to this component's activity, so
     * DevInfoActivity and the two fragment injections that use it each get their own instance.
     */
    private WxEnvChecker wxEnvChecker() {
      return new WxEnvChecker(activity);
    }

    /**
     * New WxPayUtils per call, combining this activity, the shared CommonApi and UserCache, and a
     * new OrderStatusFetcher.
     */
    private WxPayUtils wxPayUtils() {
      return new WxPayUtils(activity, singletonC.provideCommonApiProvider.get(), singletonC.provideUserCacheProvider.get(), orderStatusFetcher());
    }

    /**
     * New OrderStatusFetcher per call; it receives the application context rather than the
     * activity.
     */
    private OrderStatusFetcher orderStatusFetcher() {
      return new OrderStatusFetcher(singletonC.provideCommonApiProvider.get(), singletonC.provideUserCacheProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * New AliPayUtils per call with its own OrderStatusFetcher; unlike WxPayUtils it takes no
     * activity.
     */
    private AliPayUtils aliPayUtils() {
      return new AliPayUtils(singletonC.provideCommonApiProvider.get(), singletonC.provideUserCacheProvider.get(), orderStatusFetcher());
    }

    /**
     * Example: one call builds one XbqPayUtils, one WxPayUtils, one AliPayUtils and two separate
     * OrderStatusFetcher objects, while CommonApi and UserCache resolve to the same singletons in
     * all of them. CommonProductActivity and XbqVipActivity therefore each get their own pay
     * helpers.
     */
    private XbqPayUtils xbqPayUtils() {
      return new XbqPayUtils(wxPayUtils(), aliPayUtils());
    }
  }

  // Component for one Fragment; it keeps the activity component so fragment injections can share
  // the activity's WxEnvChecker factory and ViewModel factory, and it does not store the Fragment
  // itself.
  private static final class FragmentCImpl extends ConvertApp_HiltComponents.FragmentC {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty, like the two methods after it: StorageFileFragment, MediaStoreFileFragment and
     * WxQQFilesFragment receive nothing from this component.
     */
    @Override
    public void injectStorageFileFragment(StorageFileFragment storageFileFragment) {
    }

    @Override
    public void injectMediaStoreFileFragment(MediaStoreFileFragment mediaStoreFileFragment) {
    }

    @Override
    public void injectWxQQFilesFragment(WxQQFilesFragment wxQQFilesFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
      injectMineFragment2(mineFragment);
    }

    @Override
    public void injectTaskFragment(TaskFragment taskFragment) {
      injectTaskFragment2(taskFragment);
    }

    @Override
    public void injectChoosePayTypeDialog(ChoosePayTypeDialog choosePayTypeDialog) {
      injectChoosePayTypeDialog2(choosePayTypeDialog);
    }

    @Override
    public void injectXbqPayButtonFragment(XbqPayButtonFragment xbqPayButtonFragment) {
      injectXbqPayButtonFragment2(xbqPayButtonFragment);
    }

    @Override
    public void injectXbqDeleteAccountFragment(XbqDeleteAccountFragment xbqDeleteAccountFragment) {
      injectXbqDeleteAccountFragment2(xbqDeleteAccountFragment);
    }

    @Override
    public void injectXbqLoginFragment(XbqLoginFragment xbqLoginFragment) {
      injectXbqLoginFragment2(xbqLoginFragment);
    }

    @Override
    public void injectXbqRegisterFragment(XbqRegisterFragment xbqRegisterFragment) {
      injectXbqRegisterFragment2(xbqRegisterFragment);
    }

    /**
     * Empty: PrivacyDialogFragment receives nothing here.
     */
    @Override
    public void injectPrivacyDialogFragment(PrivacyDialogFragment privacyDialogFragment) {
    }

    @Override
    public void injectXbqMineFragment(XbqMineFragment xbqMineFragment) {
      injectXbqMineFragment2(xbqMineFragment);
    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels use the same key set and a
     * ViewModelCBuilder on the same retained component as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * New builder per call, carrying all four ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * HomeFragment receives the shared UserCache and FileFinder.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      HomeFragment_MembersInjector.injectFileFinder(instance, singletonC.provideFileFinderProvider.get());
      return instance;
    }

    /**
     * Fills the members declared for XbqMineFragment through its injector, then DocConvertApi
     * through MineFragment's own; because MineFragment is passed to XbqMineFragment's injector, it
     * has to stay assignable to that type.
     */
    private MineFragment injectMineFragment2(MineFragment instance) {
      XbqMineFragment_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      XbqMineFragment_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      MineFragment_MembersInjector.injectDocConvertApi(instance, singletonC.provideDocConvertApiProvider.get());
      return instance;
    }

    /**
     * TaskFragment needs only the shared UserCache.
     */
    private TaskFragment injectTaskFragment2(TaskFragment instance) {
      TaskFragment_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      return instance;
    }

    /**
     * The WxEnvChecker comes from the activity component, so it is bound to the hosting activity
     * rather than the fragment, and a new one is made per injection.
     */
    private ChoosePayTypeDialog injectChoosePayTypeDialog2(ChoosePayTypeDialog instance) {
      ChoosePayTypeDialog_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      ChoosePayTypeDialog_MembersInjector.injectWxEnvChecker(instance, activityCImpl.wxEnvChecker());
      return instance;
    }

    /**
     * Same pair as ChoosePayTypeDialog: shared UserCache and a WxEnvChecker bound to the hosting
     * activity.
     */
    private XbqPayButtonFragment injectXbqPayButtonFragment2(XbqPayButtonFragment instance) {
      XbqPayButtonFragment_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      XbqPayButtonFragment_MembersInjector.injectWxEnvChecker(instance, activityCImpl.wxEnvChecker());
      return instance;
    }

    /**
     * The delete-account, login and register fragments each need only the shared UserRepository.
     */
    private XbqDeleteAccountFragment injectXbqDeleteAccountFragment2(
        XbqDeleteAccountFragment instance) {
      XbqDeleteAccountFragment_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    private XbqLoginFragment injectXbqLoginFragment2(XbqLoginFragment instance) {
      XbqLoginFragment_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    private XbqRegisterFragment injectXbqRegisterFragment2(XbqRegisterFragment instance) {
      XbqRegisterFragment_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Same two members as the XbqMineFragment part of the MineFragment injection above.
     */
    private XbqMineFragment injectXbqMineFragment2(XbqMineFragment instance) {
      XbqMineFragment_MembersInjector.injectUserCache(instance, singletonC.provideUserCacheProvider.get());
      XbqMineFragment_MembersInjector.injectUserRepository(instance, singletonC.provideUserRepositoryProvider.get());
      return instance;
    }
  }

  // Component for views created under a fragment; it has no inject methods and does not keep the
  // View it is given.
  private static final class ViewWithFragmentCImpl extends ConvertApp_HiltComponents.ViewWithFragmentC {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference, set before the constructor body runs.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for one ViewModel request; its providers are plain SwitchingProviders without
  // DoubleCheck, so each get() builds a new ViewModel, while the constructor arguments come from
  // the root's cached singletons. Keeping a ViewModel alive is left to whoever calls the provider.
  private static final class ViewModelCImpl extends ConvertApp_HiltComponents.ViewModelC {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These nine provider fields become the values of the map returned by getHiltViewModelMap.
     */
    private Provider<Common1to1ViewModel> common1to1ViewModelProvider;

    private Provider<Document2ImageViewModel> document2ImageViewModelProvider;

    private Provider<FileChooserViewModel> fileChooserViewModelProvider;

    private Provider<Image2PdfViewModel> image2PdfViewModelProvider;

    private Provider<PdfAddWatermarkViewModel> pdfAddWatermarkViewModelProvider;

    private Provider<PdfEncryptViewModel> pdfEncryptViewModelProvider;

    private Provider<PdfMergeViewModel> pdfMergeViewModelProvider;

    private Provider<PdfSplitViewModel> pdfSplitViewModelProvider;

    private Provider<TaskViewModel> taskViewModelProvider;

    /**
     * Only stores the two ancestors and wires the providers; no ViewModel is built until a
     * provider's get() is called.
     */
    private ViewModelCImpl(DaggerConvertApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Ids 0 to 8 must match the cases in the nested SwitchingProvider below, which is a separate
     * class from the root's, so its ids form their own range.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.common1to1ViewModelProvider = new SwitchingProvider<Common1to1ViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.document2ImageViewModelProvider = new SwitchingProvider<Document2ImageViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.fileChooserViewModelProvider = new SwitchingProvider<FileChooserViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.image2PdfViewModelProvider = new SwitchingProvider<Image2PdfViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.pdfAddWatermarkViewModelProvider = new SwitchingProvider<PdfAddWatermarkViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.pdfEncryptViewModelProvider = new SwitchingProvider<PdfEncryptViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.pdfMergeViewModelProvider = new SwitchingProvider<PdfMergeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.pdfSplitViewModelProvider = new SwitchingProvider<PdfSplitViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.taskViewModelProvider = new SwitchingProvider<TaskViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
    }

    /**
     * Keys are the ViewModels' fully qualified class names as plain strings, so a key matches only
     * while the class keeps that package and name; the raw Provider casts let the typed providers
     * sit in a Provider<ViewModel> map. The map is rebuilt on every call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(9).put("com.valvolio.docconvertandroidu2.ui.Common1to1ViewModel", ((Provider) common1to1ViewModelProvider)).put("com.valvolio.docconvertandroidu2.ui.Document2ImageViewModel", ((Provider) document2ImageViewModelProvider)).put("com.valvolio.docconvertandroidu2.filechooser.FileChooserViewModel", ((Provider) fileChooserViewModelProvider)).put("com.valvolio.docconvertandroidu2.ui.Image2PdfViewModel", ((Provider) image2PdfViewModelProvider)).put("com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkViewModel", ((Provider) pdfAddWatermarkViewModelProvider)).put("com.valvolio.docconvertandroidu2.ui.PdfEncryptViewModel", ((Provider) pdfEncryptViewModelProvider)).put("com.valvolio.docconvertandroidu2.ui.PdfMergeViewModel", ((Provider) pdfMergeViewModelProvider)).put("com.valvolio.docconvertandroidu2.ui.PdfSplitViewModel", ((Provider) pdfSplitViewModelProvider)).put("com.valvolio.docconvertandroidu2.ui.TaskViewModel", ((Provider) taskViewModelProvider)).build();
    }

    /**
     * Builds one ViewModel per get(), chosen by id; constructor arguments come only from the
     * root's singleton providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerConvertApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 4 builds a new PdfAddWatermarkViewModel around the shared DocConvert, AliOss
        // and DocConvertDatabase; a second get() with id 4 builds another ViewModel around those
        // same three objects. Ids outside 0 to 8 throw AssertionError.
        switch (id) {
          case 0: // com.valvolio.docconvertandroidu2.ui.Common1to1ViewModel 
          // Most cases take DocConvert and the database; the first such get() on a fresh root also
          // triggers the DocConvert chain traced at docConvertImpl().
          return (T) new Common1to1ViewModel(singletonC.provideDocConvertProvider.get(), singletonC.provideDatabaseProvider.get());

          case 1: // com.valvolio.docconvertandroidu2.ui.Document2ImageViewModel 
          return (T) new Document2ImageViewModel(singletonC.provideDocConvertProvider.get(), singletonC.provideDatabaseProvider.get());

          case 2: // com.valvolio.docconvertandroidu2.filechooser.FileChooserViewModel 
          // Needs only the shared FileFinder, so building it creates no DocConvert or database.
          return (T) new FileChooserViewModel(singletonC.provideFileFinderProvider.get());

          case 3: // com.valvolio.docconvertandroidu2.ui.Image2PdfViewModel 
          return (T) new Image2PdfViewModel(singletonC.provideDocConvertProvider.get(), singletonC.provideDatabaseProvider.get());

          case 4: // com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkViewModel 
          // The only ViewModel that also receives AliOss directly, the same instance
          // DocConvertImpl holds.
          return (T) new PdfAddWatermarkViewModel(singletonC.provideDocConvertProvider.get(), singletonC.provideAliOssProvider.get(), singletonC.provideDatabaseProvider.get());

          case 5: // com.valvolio.docconvertandroidu2.ui.PdfEncryptViewModel 
          return (T) new PdfEncryptViewModel(singletonC.provideDocConvertProvider.get(), singletonC.provideDatabaseProvider.get());

          case 6: // com.valvolio.docconvertandroidu2.ui.PdfMergeViewModel 
          return (T) new PdfMergeViewModel(singletonC.provideDocConvertProvider.get(), singletonC.provideDatabaseProvider.get());

          case 7: // com.valvolio.docconvertandroidu2.ui.PdfSplitViewModel 
          return (T) new PdfSplitViewModel(singletonC.provideDocConvertProvider.get(), singletonC.provideDatabaseProvider.get());

          case 8: // com.valvolio.docconvertandroidu2.ui.TaskViewModel 
          // Needs only the database.
          return (T) new TaskViewModel(singletonC.provideDatabaseProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained-activity component; it owns one ActivityRetainedLifecycle and is the parent of both
  // activity and ViewModel components built from it.
  private static final class ActivityRetainedCImpl extends ConvertApp_HiltComponents.ActivityRetainedC {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same object for the life
     * of this component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * initialize runs after singletonC is assigned and after the self-reference field initializer,
     * so the provider it creates has both references.
     */
    private ActivityRetainedCImpl(DaggerConvertApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each ActivityCImpl built through this shares this retained component, and through it the
     * same lifecycle and ViewModel component parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Provider with a single case, for the lifecycle; any id other than 0 throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerConvertApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle object per call; the DoubleCheck wrapper in initialize keeps
          // it to one per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for one Service; it keeps only the root, does not store the Service and declares no
  // inject methods, so a service receives nothing from it.
  private static final class ServiceCImpl extends ConvertApp_HiltComponents.ServiceC {
    private final DaggerConvertApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerConvertApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }
}

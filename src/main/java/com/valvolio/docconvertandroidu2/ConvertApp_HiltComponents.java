/*
 * Declares the Dagger component tree for the app: a singleton root, an activity-retained child
 * under it, then activity, fragment, view, view-with-fragment, view-model and service components
 * further down. Each child exposes a Builder, and each small module at the end does two things: it
 * names one child in its subcomponents list, and it binds that child's Builder to Hilt's generic
 * builder type. Installing such a module in a component makes the child a descendant of that
 * component. A child sees every binding of its ancestors, but not the reverse. Screens get their
 * fields injected through the *_GeneratedInjector interfaces that the component classes implement.
 */
package com.valvolio.docconvertandroidu2;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.valvolio.docconvertandroidu2.db.DatabaseModule;
import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.filechooser.FileChooserViewModel_HiltModules;
import com.valvolio.docconvertandroidu2.filechooser.MediaStoreFileFragment_GeneratedInjector;
import com.valvolio.docconvertandroidu2.filechooser.StorageFileFragment_GeneratedInjector;
import com.valvolio.docconvertandroidu2.filechooser.WxQQFilesFragment_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.Common1to1Activity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.Common1to1ViewModel_HiltModules;
import com.valvolio.docconvertandroidu2.ui.Document2ImageActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.Document2ImageViewModel_HiltModules;
import com.valvolio.docconvertandroidu2.ui.HomeFragment_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.Image2PdfActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.Image2PdfViewModel_HiltModules;
import com.valvolio.docconvertandroidu2.ui.ImageResultActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.MineFragment_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.MultipleResultActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkViewModel_HiltModules;
import com.valvolio.docconvertandroidu2.ui.PdfEncryptActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.PdfEncryptViewModel_HiltModules;
import com.valvolio.docconvertandroidu2.ui.PdfMergeActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.PdfMergeViewModel_HiltModules;
import com.valvolio.docconvertandroidu2.ui.PdfSplitActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.PdfSplitViewModel_HiltModules;
import com.valvolio.docconvertandroidu2.ui.SingleResultActivity_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.TaskFragment_GeneratedInjector;
import com.valvolio.docconvertandroidu2.ui.TaskViewModel_HiltModules;
import com.solneto.xbqsdk.XbqSdkModule;
import com.solneto.xbqsdk.core.filefinder.XbqFileFinderModule;
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog_GeneratedInjector;
import com.solneto.xbqsdk.core.pay.WxAppRegister_GeneratedInjector;
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.account.XbqDeleteAccountFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.mine.XbqShareAppActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity_GeneratedInjector;
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity_GeneratedInjector;
import com.weltefen.xbqdemo.wxapi.WXPayEntryActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class ConvertApp_HiltComponents {
  /**
   * Private constructor, so this outer class works only as a holder for the nested types and is
   * never created.
   */
  private ConvertApp_HiltComponents() {
  }

  /**
   * Fragment-level component, a child of ActivityC through FragmentCBuilderModule. It implements
   * one injector interface for each listed fragment or dialog, so those fragments receive bindings
   * from this scope and from their activity, retained and singleton ancestors. Its
   * FragmentEntryPoint lets a fragment fetch its default view-model factory.
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public static abstract class FragmentC implements MediaStoreFileFragment_GeneratedInjector, StorageFileFragment_GeneratedInjector, WxQQFilesFragment_GeneratedInjector, HomeFragment_GeneratedInjector, MineFragment_GeneratedInjector, TaskFragment_GeneratedInjector, ChoosePayTypeDialog_GeneratedInjector, XbqPayButtonFragment_GeneratedInjector, XbqDeleteAccountFragment_GeneratedInjector, XbqLoginFragment_GeneratedInjector, XbqRegisterFragment_GeneratedInjector, XbqMineFragment_GeneratedInjector, PrivacyDialogFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Extends Hilt's FragmentComponentBuilder, so FragmentComponentManager can build this
    // component through the generic type without naming FragmentC; FragmentCBuilderModule binds
    // the two together.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment. It is a child of FragmentC, so it sees
   * fragment, activity and singleton bindings, and it installs no modules of its own.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC uses this builder, reached through the ViewWithFragmentComponentBuilder binding,
     * to create one of these components.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC. Its builder modules make FragmentC and
   * ViewC its children, and its two entry points let Hilt's fragment and view managers fetch those
   * child builders from an activity's component. The view-model factory modules supply the default
   * factory that DefaultViewModelFactories.ActivityEntryPoint returns to activities.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public static abstract class ActivityC implements MainActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector, FileChooserActivity_GeneratedInjector, Common1to1Activity_GeneratedInjector, Document2ImageActivity_GeneratedInjector, Image2PdfActivity_GeneratedInjector, ImageResultActivity_GeneratedInjector, MultipleResultActivity_GeneratedInjector, PdfAddWatermarkActivity_GeneratedInjector, PdfEncryptActivity_GeneratedInjector, PdfMergeActivity_GeneratedInjector, PdfSplitActivity_GeneratedInjector, SingleResultActivity_GeneratedInjector, XbqFeedbackActivity_GeneratedInjector, XbqWebviewActivity_GeneratedInjector, XbqLoginActivity_GeneratedInjector, DevInfoActivity_GeneratedInjector, XbqShareAppActivity_GeneratedInjector, CommonProductActivity_GeneratedInjector, XbqVipActivity_GeneratedInjector, OtherSettingActivity_GeneratedInjector, XbqAboutActivity_GeneratedInjector, XbqSettingActivity_GeneratedInjector, WXPayEntryActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager reaches this builder through the ActivityComponentBuilder binding
    // in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity. It is a child of ActivityC, not
   * FragmentC, so fragment bindings are not visible here.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound as ViewComponentBuilder in ViewCBuilderModule so that ViewComponentManager can create
     * it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Hilt's view-model scope, a child of ActivityRetainedC. Hilt builds one of these for each view
   * model it creates, so a binding scoped here lives as long as that one view model. Each
   * BindsModule adds its view model's binding to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. The matching KeyModule, installed in ActivityRetainedC, lists
   * the same class among those the Hilt factory handles.
   */
  @Subcomponent(
      modules = {
          Common1to1ViewModel_HiltModules.BindsModule.class,
          Document2ImageViewModel_HiltModules.BindsModule.class,
          FileChooserViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          Image2PdfViewModel_HiltModules.BindsModule.class,
          PdfAddWatermarkViewModel_HiltModules.BindsModule.class,
          PdfEncryptViewModel_HiltModules.BindsModule.class,
          PdfMergeViewModel_HiltModules.BindsModule.class,
          PdfSplitViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt's view-model factory obtains this builder through the ViewModelComponentBuilder binding
    // in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Service component, a direct child of SingletonC through ServiceCBuilderModule. Services
   * therefore see only singleton bindings and never activity or fragment ones.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that outlives activity recreation and sits between the singleton root and each
   * activity. Its builder modules make ActivityC and ViewModelC its children, which is why view
   * models can read bindings installed here. The KeyModules declare which view-model classes Hilt
   * creates. Its entry points let ActivityComponentManager get the ActivityC builder and the
   * retained lifecycle.
   */
  @Subcomponent(
      modules = {
          Common1to1ViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          Document2ImageViewModel_HiltModules.KeyModule.class,
          FileChooserViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          Image2PdfViewModel_HiltModules.KeyModule.class,
          PdfAddWatermarkViewModel_HiltModules.KeyModule.class,
          PdfEncryptViewModel_HiltModules.KeyModule.class,
          PdfMergeViewModel_HiltModules.KeyModule.class,
          PdfSplitViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Reached through the ActivityRetainedComponentBuilder binding; the builder entry point on
    // SingletonC exposes it to Hilt's retained-component manager.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          XbqFileFinderModule.class,
          XbqSdkModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements ConvertApp_GeneratedInjector, WxAppRegister_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Names ViewWithFragmentC as a child of any component that installs this module, which here is
   * only FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the child's concrete Builder under Hilt's generic type, which is the only type
     * ViewComponentManager asks for.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of each activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, so views and fragments under one
   * activity share its bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view models cannot see activity,
   * fragment or view bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes each activity component a child of the retained
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC the root's child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services hang directly off the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

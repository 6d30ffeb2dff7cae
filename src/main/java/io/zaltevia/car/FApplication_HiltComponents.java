/*
 * Declares the Dagger component tree behind Hilt injection in this app. SingletonC is the root,
 * with ActivityRetainedC and ServiceC under it; ActivityC and ViewModelC sit under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A
 * parent reaches each child through a builder module that names the child as a subcomponent and
 * binds the child's Builder to Hilt's generic builder type, which Hilt's component managers
 * request. A binding installed in a component is visible there and in all its descendants, but not
 * in siblings. The *_GeneratedInjector interfaces mixed in give each component one inject method
 * per Android class it serves.
 */
package io.zaltevia.car;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import io.zaltevia.app.login.areasearch.AreaSearchDialog_GeneratedInjector;
import io.zaltevia.app.login.di.module.LoginModule;
import io.zaltevia.app.login.mobile.VerifyFragment_GeneratedInjector;
import io.zaltevia.app.login.qrcode.QrCodeFragment_GeneratedInjector;
import io.zaltevia.app.login.qrcodelogin.LoginActivity_GeneratedInjector;
import io.zaltevia.app.network.di.module.ClientModule;
import io.zaltevia.app.network.di.module.GlobalConfigModule;
import io.zaltevia.app.network.di.module.HiltWrapper_AppModule;
import io.zaltevia.app.privacy.detail.PrivacyDetailActivity_GeneratedInjector;
import io.zaltevia.app.privacy.main.PrivacyMainActivity_GeneratedInjector;
import io.zaltevia.car.classification.main.CfContentFragment_GeneratedInjector;
import io.zaltevia.car.classification.main.CfFragment_GeneratedInjector;
import io.zaltevia.car.collection.CollectionFragment_GeneratedInjector;
import io.zaltevia.car.detail.MediaDetailFragment_GeneratedInjector;
import io.zaltevia.car.historylist.HistoryListFragment_GeneratedInjector;
import io.zaltevia.car.historylist.page.HistoryListViewModel_HiltModules;
import io.zaltevia.car.home.HomeFragment_GeneratedInjector;
import io.zaltevia.car.mine.MineFragmentB_GeneratedInjector;
import io.zaltevia.car.mine.MineFragment_GeneratedInjector;
import io.zaltevia.car.module.MainModule;
import io.zaltevia.car.module.ViewMainApiModule;
import io.zaltevia.car.mvp.view.MainActivity_GeneratedInjector;
import io.zaltevia.car.pay.ActivityPayFragment_GeneratedInjector;
import io.zaltevia.car.pay.PayFragment_GeneratedInjector;
import io.zaltevia.car.playlist.PlayListFragment_GeneratedInjector;
import io.zaltevia.car.recommend.RecommendFragmentB_GeneratedInjector;
import io.zaltevia.car.recommend.RecommendFragment_GeneratedInjector;
import io.zaltevia.car.search.activity.SearchActivity_GeneratedInjector;
import io.zaltevia.car.search.activity.SearchBookPlayActivity_GeneratedInjector;
import io.zaltevia.car.search.hint.SearchHintFragment_GeneratedInjector;
import io.zaltevia.car.search.module.SearchModule;
import io.zaltevia.car.search.result.SearchResultFragment_GeneratedInjector;
import io.zaltevia.car.setting.AccountCancellationFragment_GeneratedInjector;
import io.zaltevia.car.setting.AccountSafeFragment_GeneratedInjector;
import io.zaltevia.car.setting.PrivateSettingFragment_GeneratedInjector;
import io.zaltevia.car.setting.SettingFragment_GeneratedInjector;
import io.zaltevia.car.setting.VerifyCodeInputFragment_GeneratedInjector;
import io.zaltevia.car.splash.SplashActivity_GeneratedInjector;
import io.zaltevia.car.view.recentplay.ShowRecentPlayView_GeneratedInjector;
import io.zaltevia.common.entry.BaseModelEntry;
import io.zaltevia.common.module.CommonModule;
import io.zaltevia.guide.NewGuideActivity_GeneratedInjector;
import io.zaltevia.webview.client.ContainerActivity_GeneratedInjector;
import io.zaltevia.webview.simple.SimpleWebFragment_GeneratedInjector;

import javax.inject.Singleton;

public final class FApplication_HiltComponents {
  @Component(
      modules = {
          ApplicationContextModule.class,
          ClientModule.class,
          FApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          FApplication_HiltComponents.ServiceCBuilderModule.class,
          GlobalConfigModule.class,
          HiltWrapper_AppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      BaseModelEntry {
  }

  /**
   * One per activity instance. Bindings from CommonModule, LoginModule, MainModule and
   * SearchModule are shared by that activity and by the fragments and views beneath it in
   * FragmentC and ViewC. ViewModels cannot see these modules, because ViewModelC hangs off
   * ActivityRetainedC instead. Only the activities whose injectors are listed can be injected; an
   * activity missing from this list has no inject method here.
   */
  @Subcomponent(
      modules = {
          CommonModule.class,
          FApplication_HiltComponents.FragmentCBuilderModule.class,
          FApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          LoginModule.class,
          MainModule.class,
          SearchModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent,
      ContainerActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NewGuideActivity_GeneratedInjector,
      PrivacyDetailActivity_GeneratedInjector,
      PrivacyMainActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SearchBookPlayActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector {
    // Callers reach this Builder as ActivityComponentBuilder through the @Binds in
    // ActivityCBuilderModule. Without that binding, activities have no way to get this component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryListViewModel_HiltModules.BindsModule.class,
          ViewMainApiModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of one activity, so it parents both ActivityC, which is rebuilt
   * with each activity instance, and ViewModelC. HistoryListViewModel_HiltModules.KeyModule sits
   * here, one level above ViewModelC, while its BindsModule sits in ViewModelC. Both halves are
   * needed for HistoryListViewModel to be created through the Hilt factory.
   */
  @Subcomponent(
      modules = {
          FApplication_HiltComponents.ActivityCBuilderModule.class,
          FApplication_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per fragment instance, as a child of ActivityC, so fragments can receive activity-scoped
   * bindings and those from LoginModule, MainModule and SearchModule. Each listed injector adds
   * one inject method, and a fragment must appear here to be injected. Its only child is
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = FApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent,
      AccountCancellationFragment_GeneratedInjector,
      AccountSafeFragment_GeneratedInjector,
      AreaSearchDialog_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MediaDetailFragment_GeneratedInjector,
      MineFragmentB_GeneratedInjector,
      MineFragment_GeneratedInjector,
      HistoryListFragment_GeneratedInjector,
      CollectionFragment_GeneratedInjector,
      ActivityPayFragment_GeneratedInjector,
      PayFragment_GeneratedInjector,
      PlayListFragment_GeneratedInjector,
      QrCodeFragment_GeneratedInjector,
      VerifyCodeInputFragment_GeneratedInjector,
      VerifyFragment_GeneratedInjector,
      CfContentFragment_GeneratedInjector,
      CfFragment_GeneratedInjector,
      PrivateSettingFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      RecommendFragmentB_GeneratedInjector,
      RecommendFragment_GeneratedInjector,
      SearchHintFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      SimpleWebFragment_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views. ShowRecentPlayView is the only view it can inject, and it
   * installs no modules, so it offers only what its ancestors provide.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent,
      ShowRecentPlayView_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules and no injectors, so services obtain only singleton
   * bindings through it.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = FApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        FApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern for ServiceC, installed in SingletonC. ServiceComponentManager reaches the
   * builder through SingletonC's ServiceComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = FApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(FApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC becomes a child there rather than under
   * ActivityC.
   */
  @Module(
      subcomponents = FApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(FApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC. ActivityComponentManager requests this builder through
   * ActivityRetainedC's ActivityComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = FApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(FApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC. FragmentComponentManager reaches the builder through ActivityC's
   * FragmentComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = FApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC. ViewComponentManager reaches the builder through ActivityC's
   * ViewComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = FApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(FApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC and reached through its ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = FApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(FApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * The private constructor leaves the nested types as the only usable parts; the holder class
   * cannot be instantiated from outside.
   */
  private FApplication_HiltComponents() {
  }
}

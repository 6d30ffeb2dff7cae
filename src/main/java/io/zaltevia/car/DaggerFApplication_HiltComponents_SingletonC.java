/*
 * Builds and caches the app's object graph under Dagger Hilt. This application-level component
 * owns the network stack, the repository manager, Room access, the shared cache and the
 * preferences helper, and it creates nested components for the activity-retained, ViewModel,
 * activity, fragment, view and service scopes. Each scoped binding lives in a volatile field that
 * starts as a MemoizedSentinel and is built on first request under double-checked locking, so
 * nothing is created until something asks for it. A typical injection builds a new presenter,
 * gives it the shared FCache and a new model, and gives that model the shared SharePreferencesUtil
 * and an API object made from repositoryManager(), which holds a lazy Retrofit over the OkHttp
 * client chain. Nested components are inner classes and reach outer-scoped bindings through their
 * enclosing instances, and the Builder must receive an ApplicationContextModule before build().
 */
package io.zaltevia.car;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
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
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import io.zaltevia.app.login.areasearch.AreaSearchDialog;
import io.zaltevia.app.login.areasearch.AreaSearchDialog_MembersInjector;
import io.zaltevia.app.login.areasearch.RegionListModel;
import io.zaltevia.app.login.areasearch.RegionListModel_Factory;
import io.zaltevia.app.login.areasearch.RegionListPresenter;
import io.zaltevia.app.login.areasearch.RegionListPresenter_Factory;
import io.zaltevia.app.login.areasearch.RegionListPresenter_MembersInjector;
import io.zaltevia.app.login.di.module.LoginModule_ProvideGT3ConfigBeanFactory;
import io.zaltevia.app.login.di.module.LoginModule_ProvideGT3GeetestUtilsFactory;
import io.zaltevia.app.login.di.module.LoginModule_ProvideMainApiFactory;
import io.zaltevia.app.login.entity.LoginInfo;
import io.zaltevia.app.login.entity.PhoneNumInfoEntity;
import io.zaltevia.app.login.http.LoginApi;
import io.zaltevia.app.login.mobile.VerifyFragment;
import io.zaltevia.app.login.mobile.VerifyModel;
import io.zaltevia.app.login.mobile.VerifyModel_Factory;
import io.zaltevia.app.login.mobile.VerifyModel_MembersInjector;
import io.zaltevia.app.login.mobile.VerifyPresenter;
import io.zaltevia.app.login.mobile.VerifyPresenter_Factory;
import io.zaltevia.app.login.mobile.VerifyPresenter_MembersInjector;
import io.zaltevia.app.login.qrcode.QrCodeFragment;
import io.zaltevia.app.login.qrcode.QrCodeModel;
import io.zaltevia.app.login.qrcode.QrCodeModel_Factory;
import io.zaltevia.app.login.qrcode.QrCodeModel_MembersInjector;
import io.zaltevia.app.login.qrcode.QrCodePresenter;
import io.zaltevia.app.login.qrcode.QrCodePresenter_Factory;
import io.zaltevia.app.login.qrcodelogin.LoginActivity;
import io.zaltevia.app.login.qrcodelogin.LoginModel;
import io.zaltevia.app.login.qrcodelogin.LoginModel_Factory;
import io.zaltevia.app.login.qrcodelogin.LoginModel_MembersInjector;
import io.zaltevia.app.login.qrcodelogin.LoginPresenter;
import io.zaltevia.app.login.qrcodelogin.LoginPresenter_Factory;
import io.zaltevia.app.network.di.module.ClientModule;
import io.zaltevia.app.network.di.module.ClientModule_ProvideClientBuilderFactory;
import io.zaltevia.app.network.di.module.ClientModule_ProvideClientFactory;
import io.zaltevia.app.network.di.module.ClientModule_ProvideExtrasFactory;
import io.zaltevia.app.network.di.module.ClientModule_ProvideRetrofitBuilderFactory;
import io.zaltevia.app.network.di.module.ClientModule_ProvideRetrofitFactory;
import io.zaltevia.app.network.di.module.ClientModule_ProvideSharePreferencesUtilFactory;
import io.zaltevia.app.network.di.module.GlobalConfigModule;
import io.zaltevia.app.network.di.module.GlobalConfigModule_ProvideBaseUrlFactory;
import io.zaltevia.app.network.di.module.GlobalConfigModule_ProvideCacheFactoryFactory;
import io.zaltevia.app.network.di.module.GlobalConfigModule_ProvideFormatPrinterFactory;
import io.zaltevia.app.network.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import io.zaltevia.app.network.di.module.GlobalConfigModule_ProvideInterceptorsFactory;
import io.zaltevia.app.network.di.module.GlobalConfigModule_ProvidePrintHttpLogLevelFactory;
import io.zaltevia.app.network.di.module.HiltWrapper_AppModule;
import io.zaltevia.app.network.http.GlobalHttpHandler;
import io.zaltevia.app.network.http.log.FormatPrinter;
import io.zaltevia.app.network.http.log.RequestInterceptor;
import io.zaltevia.app.network.http.log.RequestInterceptor_Factory;
import io.zaltevia.app.network.http.log.RequestInterceptor_MembersInjector;
import io.zaltevia.app.network.integration.IRepositoryManager;
import io.zaltevia.app.network.integration.RepositoryManager;
import io.zaltevia.app.network.integration.RepositoryManager_Factory;
import io.zaltevia.app.network.integration.RepositoryManager_MembersInjector;
import io.zaltevia.app.network.integration.cache.CacheFactory;
import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.app.privacy.detail.PrivacyDetailActivity;
import io.zaltevia.app.privacy.main.PrivacyMainActivity;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.car.classification.main.CfContentFragment;
import io.zaltevia.car.classification.main.CfFragment;
import io.zaltevia.car.classification.main.CfModel;
import io.zaltevia.car.classification.main.CfModel_Factory;
import io.zaltevia.car.classification.main.CfModel_MembersInjector;
import io.zaltevia.car.classification.main.CfPresenter;
import io.zaltevia.car.classification.main.CfPresenter_Factory;
import io.zaltevia.car.classification.main.CfPresenter_MembersInjector;
import io.zaltevia.car.collection.CollectionFragment;
import io.zaltevia.car.collection.CollectionModel;
import io.zaltevia.car.collection.CollectionModel_Factory;
import io.zaltevia.car.collection.CollectionPresenter;
import io.zaltevia.car.collection.CollectionPresenter_Factory;
import io.zaltevia.car.collection.CollectionPresenter_MembersInjector;
import io.zaltevia.car.detail.MediaDetailFragment;
import io.zaltevia.car.detail.MediaDetailFragment_MembersInjector;
import io.zaltevia.car.detail.MediaDetailModel;
import io.zaltevia.car.detail.MediaDetailModel_Factory;
import io.zaltevia.car.detail.MediaDetailPresenter;
import io.zaltevia.car.detail.MediaDetailPresenter_Factory;
import io.zaltevia.car.historylist.HistoryListFragment;
import io.zaltevia.car.historylist.HistoryListModel;
import io.zaltevia.car.historylist.HistoryListModel_Factory;
import io.zaltevia.car.historylist.HistoryListPresenter;
import io.zaltevia.car.historylist.HistoryListPresenter_Factory;
import io.zaltevia.car.historylist.page.HistoryListViewModel;
import io.zaltevia.car.historylist.page.HistoryListViewModel_HiltModules_KeyModule_ProvideFactory;
import io.zaltevia.car.home.HomeFragment;
import io.zaltevia.car.home.HomeModel;
import io.zaltevia.car.home.HomeModel_Factory;
import io.zaltevia.car.home.HomePresenter;
import io.zaltevia.car.home.HomePresenter_Factory;
import io.zaltevia.car.mine.MineFragment;
import io.zaltevia.car.mine.MineFragmentB;
import io.zaltevia.car.mine.MineModel;
import io.zaltevia.car.mine.MineModel_Factory;
import io.zaltevia.car.mine.MineModel_MembersInjector;
import io.zaltevia.car.mine.MinePresenter;
import io.zaltevia.car.mine.MinePresenter_Factory;
import io.zaltevia.car.module.MainModule_ProvideMainApiFactory;
import io.zaltevia.car.module.ViewMainApiModule;
import io.zaltevia.car.module.ViewMainApiModule_ProvideMainApiFactory;
import io.zaltevia.car.mvp.model.MainModel;
import io.zaltevia.car.mvp.model.MainModel_Factory;
import io.zaltevia.car.mvp.model.MainModel_MembersInjector;
import io.zaltevia.car.mvp.present.MainPresenter;
import io.zaltevia.car.mvp.present.MainPresenter_Factory;
import io.zaltevia.car.mvp.view.MainActivity;
import io.zaltevia.car.mvp.view.MainActivity_MembersInjector;
import io.zaltevia.car.pay.ActivityPayFragment;
import io.zaltevia.car.pay.PayFragment;
import io.zaltevia.car.pay.PayModel;
import io.zaltevia.car.pay.PayModel_Factory;
import io.zaltevia.car.pay.PayPresenter;
import io.zaltevia.car.pay.PayPresenter_Factory;
import io.zaltevia.car.pay.PayPresenter_MembersInjector;
import io.zaltevia.car.playlist.PlayListFragment;
import io.zaltevia.car.playlist.PlayListModel;
import io.zaltevia.car.playlist.PlayListModel_Factory;
import io.zaltevia.car.playlist.PlayListPresenter;
import io.zaltevia.car.playlist.PlayListPresenter_Factory;
import io.zaltevia.car.recommend.RecommendFragment;
import io.zaltevia.car.recommend.RecommendFragmentB;
import io.zaltevia.car.recommend.RecommendModel;
import io.zaltevia.car.recommend.RecommendModel_Factory;
import io.zaltevia.car.recommend.RecommendModel_MembersInjector;
import io.zaltevia.car.recommend.RecommendPresenter;
import io.zaltevia.car.recommend.RecommendPresenter_Factory;
import io.zaltevia.car.recommend.RecommendPresenter_MembersInjector;
import io.zaltevia.car.search.activity.SearchActivity;
import io.zaltevia.car.search.activity.SearchBookPlayActivity;
import io.zaltevia.car.search.activity.SimpleSearchModel;
import io.zaltevia.car.search.activity.SimpleSearchModel_Factory;
import io.zaltevia.car.search.activity.SimpleSearchPresenter;
import io.zaltevia.car.search.activity.SimpleSearchPresenter_Factory;
import io.zaltevia.car.search.api.SearchApi;
import io.zaltevia.car.search.hint.SearchHintFragment;
import io.zaltevia.car.search.hint.SearchHintModel;
import io.zaltevia.car.search.hint.SearchHintModel_Factory;
import io.zaltevia.car.search.hint.SearchHintPresenter;
import io.zaltevia.car.search.hint.SearchHintPresenter_Factory;
import io.zaltevia.car.search.module.SearchModule_ProvideSearchApiFactory;
import io.zaltevia.car.search.result.SearchResultFragment;
import io.zaltevia.car.search.result.SearchResultModel;
import io.zaltevia.car.search.result.SearchResultModel_Factory;
import io.zaltevia.car.search.result.SearchResultPresenter;
import io.zaltevia.car.search.result.SearchResultPresenter_Factory;
import io.zaltevia.car.search.result.SearchResultPresenter_MembersInjector;
import io.zaltevia.car.setting.AccountCancelPresenter;
import io.zaltevia.car.setting.AccountCancelPresenter_Factory;
import io.zaltevia.car.setting.AccountCancelPresenter_MembersInjector;
import io.zaltevia.car.setting.AccountCancellationFragment;
import io.zaltevia.car.setting.AccountSafeFragment;
import io.zaltevia.car.setting.PrivateSettingFragment;
import io.zaltevia.car.setting.PrivateSettingModel;
import io.zaltevia.car.setting.PrivateSettingModel_Factory;
import io.zaltevia.car.setting.PrivateSettingModel_MembersInjector;
import io.zaltevia.car.setting.PrivateSettingPresenter;
import io.zaltevia.car.setting.PrivateSettingPresenter_Factory;
import io.zaltevia.car.setting.SettingFragment;
import io.zaltevia.car.setting.VerifyCodeInputFragment;
import io.zaltevia.car.splash.SplashActivity;
import io.zaltevia.car.splash.SplashModel;
import io.zaltevia.car.splash.SplashModel_Factory;
import io.zaltevia.car.splash.SplashPresenter;
import io.zaltevia.car.splash.SplashPresenter_Factory;
import io.zaltevia.car.view.bottomcontrol.PlayControlModel;
import io.zaltevia.car.view.bottomcontrol.PlayControlModel_Factory;
import io.zaltevia.car.view.bottomcontrol.PlayControlModel_MembersInjector;
import io.zaltevia.car.view.bottomcontrol.PlayControlPresenter;
import io.zaltevia.car.view.bottomcontrol.PlayControlPresenter_Factory;
import io.zaltevia.car.view.recentplay.ShowRecentPlayView;
import io.zaltevia.car.view.recentplay.ShowRecentPlayView_MembersInjector;
import io.zaltevia.common.api.CommonApi;
import io.zaltevia.common.base.BaseActivity_MembersInjector;
import io.zaltevia.common.base.BaseFragment_MembersInjector;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.common.base.BasePresenter_MembersInjector;
import io.zaltevia.common.module.CommonModule_ProvideGsonFactory;
import io.zaltevia.common.module.CommonModule_ProvideMainApiFactory;
import io.zaltevia.common.simple.SimpleBaseModel;
import io.zaltevia.common.simple.SimpleBaseModel_Factory;
import io.zaltevia.common.simple.SimplePresenter;
import io.zaltevia.common.simple.SimplePresenter_Factory;
import io.zaltevia.datase.manager.AppRoomManager;
import io.zaltevia.datase.manager.RoomRepository;
import io.zaltevia.datase.manager.RoomRepository_Factory;
import io.zaltevia.datase.manager.RoomRepository_MembersInjector;
import io.zaltevia.guide.NewGuideActivity;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;
import io.zaltevia.webview.base.model.WebModel;
import io.zaltevia.webview.base.model.WebModel_Factory;
import io.zaltevia.webview.client.ContainerActivity;
import io.zaltevia.webview.simple.SimpleWebFragment;
import io.zaltevia.webview.simple.SimpleWebPresenter;
import io.zaltevia.webview.simple.SimpleWebPresenter_Factory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide component. Every memoized field below is cached per instance, so two instances
 * built by two build() calls would each create their own Retrofit, OkHttp client,
 * RepositoryManager, FCache and SharePreferencesUtil. Inner component classes are non-static, and
 * each one keeps a reference to the instance that created it.
 */
@DaggerGenerated
public final class DaggerFApplication_HiltComponents_SingletonC extends FApplication_HiltComponents.SingletonC {
  /**
   * Supplies the Context and Application used by the OkHttp client, Retrofit, CacheFactory,
   * RoomRepository and the ViewModel factory. It is never null, because Builder.build() refuses to
   * run without it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Both module instances are kept for their instance provider methods. Builder.build() puts in a
   * new default module when the caller passed none, so these fields are never null.
   */
  private final ClientModule clientModule;

  private final GlobalConfigModule globalConfigModule;

  /**
   * Holds the Provider that RepositoryManager wraps in a Lazy. It stays null until
   * retrofitProvider() first runs, and it is never reset afterwards.
   */
  private volatile Provider<Retrofit> provideRetrofitProvider;

  /**
   * Every Object field from here down starts as its own MemoizedSentinel and is replaced by the
   * built value on first use. That sentinel instance is also the lock for its one binding, so
   * building one binding never waits on the lock of an unrelated binding.
   */
  private volatile Object retrofitConfiguration = new MemoizedSentinel();

  private volatile Object retrofitBuilder = new MemoizedSentinel();

  private volatile Object okHttpConfiguration = new MemoizedSentinel();

  private volatile Object okHttpClientBuilder = new MemoizedSentinel();

  private volatile Object globalHttpHandler = new MemoizedSentinel();

  private volatile Object formatPrinter = new MemoizedSentinel();

  private volatile Object level = new MemoizedSentinel();

  private volatile Object requestInterceptor = new MemoizedSentinel();

  private volatile Object cache = new MemoizedSentinel();

  private volatile Object listOfInterceptor = new MemoizedSentinel();

  private volatile Object okHttpClient = new MemoizedSentinel();

  private volatile Object httpUrl = new MemoizedSentinel();

  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object cacheFactory = new MemoizedSentinel();

  private volatile Object repositoryManager = new MemoizedSentinel();

  private volatile Object appRoomManager = new MemoizedSentinel();

  private volatile Object roomRepository = new MemoizedSentinel();

  /**
   * Key-value cache built from the CacheFactory. Every presenter in every nested component
   * receives this same object through BasePresenter's injectCache.
   */
  private volatile Object fCacheOfStringAndObject = new MemoizedSentinel();

  /**
   * One SharePreferencesUtil for the whole component. Every model in the nested components
   * receives it through BaseModel's injectSp.
   */
  private volatile Object sharePreferencesUtil = new MemoizedSentinel();

  /**
   * The constructor is private, so instances come only from Builder.build(). It stores the three
   * modules and builds nothing, because every binding is created on its first request.
   */
  private DaggerFApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      ClientModule clientModuleParam, GlobalConfigModule globalConfigModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.clientModule = clientModuleParam;
    this.globalConfigModule = globalConfigModuleParam;
  }

  /**
   * Entry point for creating the component. See Builder.build() for which modules are required and
   * which ones get defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked memoization, the pattern every memoized getter here repeats. The unsynchronized
   * read of the volatile field returns at once when a value is already set. Otherwise the method
   * locks on the sentinel and reads the field again, because another thread may have finished the
   * build meanwhile. It then builds the value and stores it. DoubleCheck.reentrantCheck throws if
   * the field already holds a different object, which means the binding was requested again while
   * it was being built.
   */
  private ClientModule.RetrofitConfiguration retrofitConfiguration() {
    Object local = retrofitConfiguration;
    if (local instanceof MemoizedSentinel) {
      // Locking on the field's sentinel rather than on this keeps the locks separate per binding.
      // A nested build, such as okHttpClient() calling requestInterceptor(), takes a second,
      // different lock while still holding the first.
      synchronized (local) {
        local = retrofitConfiguration;
        if (local instanceof MemoizedSentinel) {
          // Calls the module's own instance method directly, where most other bindings go through
          // a static factory helper with the module passed in.
          local = globalConfigModule.provideRetrofitConfiguration();
          retrofitConfiguration = DoubleCheck.reentrantCheck(retrofitConfiguration, local);
        }
      }
    }
    // When the field was already filled on entry, local already holds the built value. The cast
    // then succeeds and no lock is taken.
    return (ClientModule.RetrofitConfiguration) local;
  }

  private Retrofit.Builder retrofitBuilder() {
    Object local = retrofitBuilder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofitBuilder;
        if (local instanceof MemoizedSentinel) {
          // The builder is created once and cached. retrofit() passes this same object to
          // provideRetrofit.
          local = ClientModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(clientModule);
          retrofitBuilder = DoubleCheck.reentrantCheck(retrofitBuilder, local);
        }
      }
    }
    return (Retrofit.Builder) local;
  }

  private ClientModule.OkHttpConfiguration okHttpConfiguration() {
    Object local = okHttpConfiguration;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpConfiguration;
        if (local instanceof MemoizedSentinel) {
          local = globalConfigModule.provideOkHttpConfiguration();
          okHttpConfiguration = DoubleCheck.reentrantCheck(okHttpConfiguration, local);
        }
      }
    }
    return (ClientModule.OkHttpConfiguration) local;
  }

  private OkHttpClient.Builder okHttpClientBuilder() {
    Object local = okHttpClientBuilder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClientBuilder;
        if (local instanceof MemoizedSentinel) {
          // Cached like the Retrofit builder. okHttpClient() hands this one builder to
          // provideClient.
          local = ClientModule_ProvideClientBuilderFactory.provideClientBuilder(clientModule);
          okHttpClientBuilder = DoubleCheck.reentrantCheck(okHttpClientBuilder, local);
        }
      }
    }
    return (OkHttpClient.Builder) local;
  }

  /**
   * A single handler serves the component. The request interceptor receives it through
   * injectRequestInterceptor, and provideClient receives it as its last argument, so both hold the
   * same object.
   */
  private GlobalHttpHandler globalHttpHandler() {
    Object local = globalHttpHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = globalHttpHandler;
        if (local instanceof MemoizedSentinel) {
          local = GlobalConfigModule_ProvideGlobalHttpHandlerFactory.provideGlobalHttpHandler(globalConfigModule);
          globalHttpHandler = DoubleCheck.reentrantCheck(globalHttpHandler, local);
        }
      }
    }
    return (GlobalHttpHandler) local;
  }

  /**
   * Printer captured by the request interceptor when the interceptor is first built. Later calls
   * return the cached printer.
   */
  private FormatPrinter formatPrinter() {
    Object local = formatPrinter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = formatPrinter;
        if (local instanceof MemoizedSentinel) {
          local = GlobalConfigModule_ProvideFormatPrinterFactory.provideFormatPrinter(globalConfigModule);
          formatPrinter = DoubleCheck.reentrantCheck(formatPrinter, local);
        }
      }
    }
    return (FormatPrinter) local;
  }

  /**
   * The log level is read from GlobalConfigModule once. The interceptor keeps the value it got at
   * build time, and later calls here return that same cached value.
   */
  private RequestInterceptor.Level level() {
    Object local = level;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = level;
        if (local instanceof MemoizedSentinel) {
          local = GlobalConfigModule_ProvidePrintHttpLogLevelFactory.providePrintHttpLogLevel(globalConfigModule);
          level = DoubleCheck.reentrantCheck(level, local);
        }
      }
    }
    return (RequestInterceptor.Level) local;
  }

  private RequestInterceptor requestInterceptor() {
    Object local = requestInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = requestInterceptor;
        if (local instanceof MemoizedSentinel) {
          // The interceptor is created by the no-argument factory and then has its handler,
          // printer and level set. Only after that is it stored in the field, so a caller that
          // sees the cached interceptor always finds those three members set.
          local = injectRequestInterceptor(RequestInterceptor_Factory.newInstance());
          requestInterceptor = DoubleCheck.reentrantCheck(requestInterceptor, local);
        }
      }
    }
    return (RequestInterceptor) local;
  }

  private Cache cache() {
    Object local = cache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cache;
        if (local instanceof MemoizedSentinel) {
          // If the module returns null, null is stored. Later calls read null, which is not a
          // MemoizedSentinel, so they return null without asking the module again.
          local = globalConfigModule.provideCache();
          cache = DoubleCheck.reentrantCheck(cache, local);
        }
      }
    }
    return (Cache) local;
  }

  private List<Interceptor> listOfInterceptor() {
    Object local = listOfInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = listOfInterceptor;
        if (local instanceof MemoizedSentinel) {
          // The list object itself is cached and given to provideClient. Later callers get the
          // same list instance.
          local = GlobalConfigModule_ProvideInterceptorsFactory.provideInterceptors(globalConfigModule);
          listOfInterceptor = DoubleCheck.reentrantCheck(listOfInterceptor, local);
        }
      }
    }
    return (List<Interceptor>) local;
  }

  /**
   * Builds the shared OkHttpClient from seven inputs plus the application Context. Each input is
   * memoized separately, so a second client request returns the cached client without touching the
   * inputs again.
   */
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // Java evaluates these arguments left to right. A first call builds okHttpConfiguration,
          // then the client builder, then the request interceptor, which itself pulls
          // globalHttpHandler, formatPrinter and level. It then builds the Cache and the
          // interceptor list. By the time globalHttpHandler() is called last it is already cached,
          // so it returns the handler the interceptor got.
          local = ClientModule_ProvideClientFactory.provideClient(clientModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), okHttpConfiguration(), okHttpClientBuilder(), requestInterceptor(), cache(), listOfInterceptor(), globalHttpHandler());
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * The base URL is read from GlobalConfigModule once. The Retrofit instance built from it keeps
   * this first value.
   */
  private HttpUrl httpUrl() {
    Object local = httpUrl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = httpUrl;
        if (local instanceof MemoizedSentinel) {
          local = GlobalConfigModule_ProvideBaseUrlFactory.provideBaseUrl(globalConfigModule);
          httpUrl = DoubleCheck.reentrantCheck(httpUrl, local);
        }
      }
    }
    return (HttpUrl) local;
  }

  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // A first call builds the whole chain: retrofitConfiguration, retrofitBuilder, then the
          // OkHttp client with everything it needs, and last the base HttpUrl. Later calls return
          // the cached Retrofit and build nothing.
          local = ClientModule_ProvideRetrofitFactory.provideRetrofit(clientModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), retrofitConfiguration(), retrofitBuilder(), okHttpClient(), httpUrl());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Lazy initialization without a lock. Two threads may each create and store a SwitchingProvider,
   * but both resolve through retrofit(), which memoizes, so every caller still ends up with the
   * same Retrofit.
   */
  private Provider<Retrofit> retrofitProvider() {
    Provider<Retrofit> local = provideRetrofitProvider;
    if (local == null) {
      // Id 0 is the Retrofit case in this class's SwitchingProvider. Any other id would throw
      // AssertionError at get().
      local = new SwitchingProvider<>(0);
      provideRetrofitProvider = local;
    }
    return local;
  }

  private CacheFactory cacheFactory() {
    Object local = cacheFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cacheFactory;
        if (local instanceof MemoizedSentinel) {
          // CacheFactory needs the application Context. It feeds both RepositoryManager and the
          // FCache built in fCacheOfStringAndObject(), so whichever of those is built first also
          // builds this.
          local = GlobalConfigModule_ProvideCacheFactoryFactory.provideCacheFactory(globalConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          cacheFactory = DoubleCheck.reentrantCheck(cacheFactory, local);
        }
      }
    }
    return (CacheFactory) local;
  }

  private RepositoryManager injectRepositoryManager(RepositoryManager instance) {
    // The Retrofit provider is wrapped in DoubleCheck.lazy. Creating the RepositoryManager
    // therefore does not build the OkHttp client or Retrofit. They are built on the first
    // Lazy.get(), and later get() calls return that same instance.
    RepositoryManager_MembersInjector.injectMRetrofit(instance, DoubleCheck.lazy(retrofitProvider()));
    RepositoryManager_MembersInjector.injectMCacheFactory(instance, cacheFactory());
    return instance;
  }

  private RepositoryManager repositoryManager() {
    Object local = repositoryManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = repositoryManager;
        if (local instanceof MemoizedSentinel) {
          // The manager is created by the no-argument factory and has both members injected before
          // it is stored. A second caller never receives it half-built.
          local = injectRepositoryManager(RepositoryManager_Factory.newInstance());
          repositoryManager = DoubleCheck.reentrantCheck(repositoryManager, local);
        }
      }
    }
    return (RepositoryManager) local;
  }

  private AppRoomManager appRoomManager() {
    Object local = appRoomManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appRoomManager;
        if (local instanceof MemoizedSentinel) {
          // Built with a plain constructor. One AppRoomManager exists per component, and it is
          // handed to RoomRepository.
          local = new AppRoomManager();
          appRoomManager = DoubleCheck.reentrantCheck(appRoomManager, local);
        }
      }
    }
    return (AppRoomManager) local;
  }

  /**
   * Sets the shared AppRoomManager and then the Application taken from applicationContextModule.
   * Both are set before provideRoomRepository() stores the repository.
   */
  private RoomRepository injectRoomRepository(RoomRepository instance) {
    RoomRepository_MembersInjector.injectMAppRoomManager(instance, appRoomManager());
    RoomRepository_MembersInjector.injectApplication(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    return instance;
  }

  private FCache<String, Object> fCacheOfStringAndObject() {
    Object local = fCacheOfStringAndObject;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fCacheOfStringAndObject;
        if (local instanceof MemoizedSentinel) {
          // Built from the shared CacheFactory. Calling this first therefore also builds
          // cacheFactory() if that has not happened yet.
          local = ClientModule_ProvideExtrasFactory.provideExtras(clientModule, cacheFactory());
          fCacheOfStringAndObject = DoubleCheck.reentrantCheck(fCacheOfStringAndObject, local);
        }
      }
    }
    return (FCache<String, Object>) local;
  }

  private SharePreferencesUtil sharePreferencesUtil() {
    Object local = sharePreferencesUtil;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharePreferencesUtil;
        if (local instanceof MemoizedSentinel) {
          // Takes only the ClientModule. The result is cached and given to every model through
          // injectSp.
          local = ClientModule_ProvideSharePreferencesUtilFactory.provideSharePreferencesUtil(clientModule);
          sharePreferencesUtil = DoubleCheck.reentrantCheck(sharePreferencesUtil, local);
        }
      }
    }
    return (SharePreferencesUtil) local;
  }

  @Override
  public void injectFApplication(FApplication fApplication) {
  }

  /**
   * Exposes the memoized RepositoryManager through its interface. Repeated calls return the same
   * object, and calling this does not build Retrofit, because Retrofit sits behind a Lazy.
   */
  @Override
  public IRepositoryManager provideIRepositoryManager() {
    return repositoryManager();
  }

  /**
   * Same memoization as the private getters, but written into the public accessor itself. A first
   * call creates the repository and injects the AppRoomManager and the Application, and later
   * calls return that cached repository.
   */
  @Override
  public RoomRepository provideRoomRepository() {
    Object local = roomRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = roomRepository;
        if (local instanceof MemoizedSentinel) {
          local = injectRoomRepository(RoomRepository_Factory.newInstance());
          roomRepository = DoubleCheck.reentrantCheck(roomRepository, local);
        }
      }
    }
    return (RoomRepository) local;
  }

  /**
   * Returns a new builder on each call. Each retained component that builder produces holds its
   * own lifecycle object and its own nested builders.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a new ServiceCBuilder on each call. A Service must be set on it before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * All three members are set here before requestInterceptor() stores and returns the instance.
   * Each value comes from its own memoized getter, so every interceptor field refers to a
   * component-wide object.
   */
  private RequestInterceptor injectRequestInterceptor(RequestInterceptor instance) {
    RequestInterceptor_MembersInjector.injectMHandler(instance, globalHttpHandler());
    RequestInterceptor_MembersInjector.injectMPrinter(instance, formatPrinter());
    RequestInterceptor_MembersInjector.injectPrintLevel(instance, level());
    return instance;
  }

  /**
   * Resolves bindings by an integer id, so one class can back several Providers. Only id 0,
   * meaning Retrofit, is mapped here, and any other id throws AssertionError.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    public T get() {
      switch (id) {
        case 0: // retrofit2.Retrofit
        // Delegates to the outer memoized retrofit(), so every get() returns the same Retrofit no
        // matter how many SwitchingProvider instances exist.
        return (T) DaggerFApplication_HiltComponents_SingletonC.this.retrofit();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Service component that adds no bindings or injection methods for services.
   */
  public final class ServiceCImpl extends FApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }

  /**
   * Collects the Service for a new ServiceCImpl. service() rejects null with a
   * NullPointerException, and build() throws if service() was never called.
   */
  public final class ServiceCBuilder implements FApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private ServiceCBuilder() {
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Activity-retained component. It holds the retained lifecycle, creates activity components, and
   * is the enclosing instance of every ViewModel component builder it creates.
   */
  public final class ActivityRetainedCImpl extends FApplication_HiltComponents.ActivityRetainedC {
    /**
     * Memoized per retained component with the same sentinel scheme as the outer fields.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {
    }

    /**
     * Returns Object; getActivityRetainedLifecycle() casts the result.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new ActivityCBuilder. Every activity component built from it shares this
      // retained component as its parent.
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because lifecycle() returns Object. By the Java language rules it
      // throws ClassCastException if the factory's object does not implement
      // ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * ViewModel component. It maps ViewModel class names to providers and owns a MainApi cached
     * for as long as this component lives.
     */
    public final class ViewModelCImpl extends FApplication_HiltComponents.ViewModelC {
      private volatile Provider<HistoryListViewModel> historyListViewModelProvider;

      private volatile Object mainApi = new MemoizedSentinel();

      /**
       * A new module per ViewModel component, passed in by ViewModelCBuilder.build(). mainApi()
       * calls its provider method.
       */
      private final ViewMainApiModule viewMainApiModule;

      private ViewModelCImpl(ViewMainApiModule viewMainApiModuleParam,
          SavedStateHandle savedStateHandleParam) {
        this.viewMainApiModule = viewMainApiModuleParam;
      }

      /**
       * Same lock-free lazy creation as retrofitProvider(). A racing second SwitchingProvider is
       * harmless, because get() builds a new ViewModel on each call anyway.
       */
      private Provider<HistoryListViewModel> historyListViewModelProvider() {
        Provider<HistoryListViewModel> local = historyListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          historyListViewModelProvider = local;
        }
        return local;
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The map has a single entry. Its key is the fully qualified class name of
        // HistoryListViewModel, and its value is the provider cast raw to Provider<ViewModel>. A
        // ViewModel class with no entry here is not created by this component.
        return Collections.<String, Provider<ViewModel>>singletonMap("io.zaltevia.car.historylist.page.HistoryListViewModel", ((Provider) historyListViewModelProvider()));
      }

      private MainApi mainApi() {
        Object local = mainApi;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = mainApi;
            if (local instanceof MemoizedSentinel) {
              // Built from ViewMainApiModule and the singleton RepositoryManager. It is cached
              // separately from ActivityCImpl.mainApi(), which goes through MainModule instead.
              local = ViewMainApiModule_ProvideMainApiFactory.provideMainApi(viewMainApiModule, repositoryManager());
              mainApi = DoubleCheck.reentrantCheck(mainApi, local);
            }
          }
        }
        return (MainApi) local;
      }

      /**
       * Not scoped: each call builds a new HistoryListViewModel around this component's cached
       * MainApi.
       */
      private HistoryListViewModel historyListViewModel() {
        return new HistoryListViewModel(mainApi());
      }

      /**
       * Same id-switch scheme as the outer SwitchingProvider, but here id 0 means
       * HistoryListViewModel. Ids only carry meaning inside their enclosing class.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          switch (id) {
            case 0: // io.zaltevia.car.historylist.page.HistoryListViewModel
            // Builds a new ViewModel on each get(), because historyListViewModel() is not
            // memoized.
            return (T) ViewModelCImpl.this.historyListViewModel();

            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * A SavedStateHandle must be set before build(). savedStateHandle() rejects null, and build()
     * throws if no handle was ever set.
     */
    public final class ViewModelCBuilder implements FApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder() {
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public FApplication_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Each build creates a new ViewMainApiModule, so every ViewModel component gets its own
        // MainApi cache.
        return new ViewModelCImpl(new ViewMainApiModule(), savedStateHandle);
      }
    }

    /**
     * Activity component, one per Activity. It caches the API objects, Gson and the GT3 objects
     * for that activity, and builds new presenters and models on each injection.
     */
    public final class ActivityCImpl extends FApplication_HiltComponents.ActivityC {
      /**
       * Stays null until gT3ConfigBeanProvider() first runs, then holds that provider for
       * VerifyPresenter's Lazy.
       */
      private volatile Provider<GT3ConfigBean> provideGT3ConfigBeanProvider;

      /**
       * These fields are cached per ActivityCImpl. Within one activity, each provider below is
       * called at most once per binding, and fragments and views of that activity reuse the result
       * through ActivityCImpl.this.
       */
      private volatile Object loginApi = new MemoizedSentinel();

      private volatile Object commonApi = new MemoizedSentinel();

      private volatile Object mainApi = new MemoizedSentinel();

      private volatile Object gT3GeetestUtils = new MemoizedSentinel();

      private volatile Object gT3ConfigBean = new MemoizedSentinel();

      private volatile Object gson = new MemoizedSentinel();

      private volatile Object searchApi = new MemoizedSentinel();

      /**
       * Read only by gT3GeetestUtils(), whose provider needs the Activity.
       */
      private final Activity activity;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      /**
       * Each public inject method delegates to a private method that returns the instance it
       * injected.
       */
      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
      }

      @Override
      public void injectSearchActivity(SearchActivity searchActivity) {
        injectSearchActivity2(searchActivity);
      }

      @Override
      public void injectSearchBookPlayActivity(SearchBookPlayActivity searchBookPlayActivity) {
        injectSearchBookPlayActivity2(searchBookPlayActivity);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectPrivacyDetailActivity(PrivacyDetailActivity privacyDetailActivity) {
        injectPrivacyDetailActivity2(privacyDetailActivity);
      }

      @Override
      public void injectPrivacyMainActivity(PrivacyMainActivity privacyMainActivity) {
        injectPrivacyMainActivity2(privacyMainActivity);
      }

      @Override
      public void injectContainerActivity(ContainerActivity containerActivity) {
        injectContainerActivity2(containerActivity);
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectNewGuideActivity(NewGuideActivity newGuideActivity) {
        injectNewGuideActivity2(newGuideActivity);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        // SplashActivity is a plain AppCompatActivity without injected members, so no presenter
        // is set on it.
        return instance;
      }

      /**
       * Presenter wiring here follows one order: the shared FCache goes in first, then a newly
       * built model.
       */
      private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
        BasePresenter_MembersInjector.injectModel(instance, splashModel());
        return instance;
      }

      /**
       * Not scoped: every call builds and injects a new SplashModel.
       */
      private SplashModel splashModel() {
        return injectSplashModel(SplashModel_Factory.newInstance());
      }

      private SplashModel injectSplashModel(SplashModel instance) {
        BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
        return instance;
      }

      /**
       * SearchActivity and SearchBookPlayActivity each get their own new SimpleSearchPresenter,
       * because simpleSearchPresenter() builds a fresh one on each call.
       */
      private SearchActivity injectSearchActivity2(SearchActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, simpleSearchPresenter());
        return instance;
      }

      private SearchBookPlayActivity injectSearchBookPlayActivity2(
          SearchBookPlayActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, simpleSearchPresenter());
        return instance;
      }

      /**
       * Same wiring as the other presenters: the shared cache, then a new SimpleSearchModel that
       * carries only the preferences helper.
       */
      private SimpleSearchPresenter injectSimpleSearchPresenter(SimpleSearchPresenter instance) {
        BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
        BasePresenter_MembersInjector.injectModel(instance, simpleSearchModel());
        return instance;
      }

      private SimpleSearchModel simpleSearchModel() {
        return injectSimpleSearchModel(SimpleSearchModel_Factory.newInstance());
      }

      private SimpleSearchModel injectSimpleSearchModel(SimpleSearchModel instance) {
        BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
        return instance;
      }

      /**
       * LoginActivity's presenter chain ends at the LoginApi cached for this activity.
       */
      private LoginActivity injectLoginActivity2(LoginActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, loginPresenter());
        return instance;
      }

      private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
        BasePresenter_MembersInjector.injectModel(instance, loginModel());
        return instance;
      }

      private LoginModel loginModel() {
        return injectLoginModel(LoginModel_Factory.newInstance());
      }

      /**
       * The model gets the shared preferences helper first, then this activity's cached LoginApi.
       */
      private LoginModel injectLoginModel(LoginModel instance) {
        BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
        LoginModel_MembersInjector.injectApi(instance, loginApi());
        return instance;
      }

      private LoginApi loginApi() {
        Object local = loginApi;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = loginApi;
            if (local instanceof MemoizedSentinel) {
              // Built from the singleton RepositoryManager. QrCodeModel and VerifyModel in
              // fragments of this activity reuse this same object.
              local = LoginModule_ProvideMainApiFactory.provideMainApi(repositoryManager());
              loginApi = DoubleCheck.reentrantCheck(loginApi, local);
            }
          }
        }
        return (LoginApi) local;
      }

      /**
       * PrivacyDetailActivity, PrivacyMainActivity, NewGuideActivity and AccountSafeFragment all
       * use SimplePresenter, and each injection gets a new one.
       */
      private PrivacyDetailActivity injectPrivacyDetailActivity2(PrivacyDetailActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, simplePresenter());
        return instance;
      }

      private SimplePresenter simplePresenter() {
        return injectSimplePresenter(SimplePresenter_Factory.newInstance());
      }

      /**
       * A SimplePresenter's model is a new SimpleBaseModel that carries only the preferences
       * helper.
       */
      private SimplePresenter injectSimplePresenter(SimplePresenter instance) {
        BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
        BasePresenter_MembersInjector.injectModel(instance, simpleBaseModel());
        return instance;
      }

      private SimpleBaseModel simpleBaseModel() {
        return injectSimpleBaseModel(SimpleBaseModel_Factory.newInstance());
      }

      private SimpleBaseModel injectSimpleBaseModel(SimpleBaseModel instance) {
        BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
        return instance;
      }

      private PrivacyMainActivity injectPrivacyMainActivity2(PrivacyMainActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, simplePresenter());
        return instance;
      }

      /**
       * SimpleWebPresenter also backs SimpleWebFragment. Each injection builds a separate
       * presenter.
       */
      private ContainerActivity injectContainerActivity2(ContainerActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, simpleWebPresenter());
        return instance;
      }

      private SimpleWebPresenter injectSimpleWebPresenter(SimpleWebPresenter instance) {
        BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
        BasePresenter_MembersInjector.injectModel(instance, webModel());
        return instance;
      }

      private WebModel webModel() {
        return injectWebModel(WebModel_Factory.newInstance());
      }

      private WebModel injectWebModel(WebModel instance) {
        BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
        return instance;
      }

      /**
       * Three presenters are set in order, and each one is newly built. The PlayControlPresenter
       * set here is therefore a different object from the one MediaDetailFragment receives.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, mainPresenter());
        MainActivity_MembersInjector.injectMPlayControlPresenter(instance, playControlPresenter());
        MainActivity_MembersInjector.injectMPrivateSettingPresenter(instance, privateSettingPresenter());
        return instance;
      }

      private MainPresenter injectMainPresenter(MainPresenter instance) {
        BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
        BasePresenter_MembersInjector.injectModel(instance, mainModel());
        return instance;
      }

      private MainModel mainModel() {
        return injectMainModel(MainModel_Factory.newInstance());
      }

      /**
       * MainModel receives the CommonApi, while PlayControlModel and PrivateSettingModel below
       * receive the MainApi.
       */
      private MainModel injectMainModel(MainModel instance) {
        BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
        MainModel_MembersInjector.injectCommonApi(instance, commonApi());
        return instance;
      }

      private PlayControlPresenter injectPlayControlPresenter(PlayControlPresenter instance) {
        BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
        BasePresenter_MembersInjector.injectModel(instance, playControlModel());
        return instance;
      }

      private PlayControlModel playControlModel() {
        return injectPlayControlModel(PlayControlModel_Factory.newInstance());
      }

      private PlayControlModel injectPlayControlModel(PlayControlModel instance) {
        BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
        // Same activity-cached MainApi that the view component and the fragment presenters and
        // models of this activity receive.
        PlayControlModel_MembersInjector.injectApi(instance, mainApi());
        return instance;
      }

      private MainApi mainApi() {
        Object local = mainApi;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = mainApi;
            if (local instanceof MemoizedSentinel) {
              // Activity-scoped MainApi built through MainModule. The same object reaches
              // ShowRecentPlayView and every fragment presenter or model below that takes a
              // MainApi within this activity.
              local = MainModule_ProvideMainApiFactory.provideMainApi(repositoryManager());
              mainApi = DoubleCheck.reentrantCheck(mainApi, local);
            }
          }
        }
        return (MainApi) local;
      }

      private PrivateSettingPresenter injectPrivateSettingPresenter(
          PrivateSettingPresenter instance) {
        BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
        BasePresenter_MembersInjector.injectModel(instance, privateSettingModel());
        return instance;
      }

      private PrivateSettingModel privateSettingModel() {
        return injectPrivateSettingModel(PrivateSettingModel_Factory.newInstance());
      }

      private PrivateSettingModel injectPrivateSettingModel(PrivateSettingModel instance) {
        BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
        // Both the model built here and the one built for PrivateSettingFragment receive this
        // activity's single cached MainApi.
        PrivateSettingModel_MembersInjector.injectApi(instance, mainApi());
        return instance;
      }

      private NewGuideActivity injectNewGuideActivity2(NewGuideActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, simplePresenter());
        return instance;
      }

      private CommonApi commonApi() {
        Object local = commonApi;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = commonApi;
            if (local instanceof MemoizedSentinel) {
              // CommonApi built from the RepositoryManager. Among the shown code, only MainModel
              // receives it.
              local = CommonModule_ProvideMainApiFactory.provideMainApi(repositoryManager());
              commonApi = DoubleCheck.reentrantCheck(commonApi, local);
            }
          }
        }
        return (CommonApi) local;
      }

      /**
       * These presenter helpers are not scoped. Each call builds and injects a new presenter, and
       * fragments reuse several of them through ActivityCImpl.this.
       */
      private MainPresenter mainPresenter() {
        return injectMainPresenter(MainPresenter_Factory.newInstance());
      }

      private PlayControlPresenter playControlPresenter() {
        return injectPlayControlPresenter(PlayControlPresenter_Factory.newInstance());
      }

      private PrivateSettingPresenter privateSettingPresenter() {
        return injectPrivateSettingPresenter(PrivateSettingPresenter_Factory.newInstance());
      }

      private SimpleWebPresenter simpleWebPresenter() {
        return injectSimpleWebPresenter(SimpleWebPresenter_Factory.newInstance());
      }

      private LoginPresenter loginPresenter() {
        return injectLoginPresenter(LoginPresenter_Factory.newInstance());
      }

      private SimpleSearchPresenter simpleSearchPresenter() {
        return injectSimpleSearchPresenter(SimpleSearchPresenter_Factory.newInstance());
      }

      private SplashPresenter splashPresenter() {
        return injectSplashPresenter(SplashPresenter_Factory.newInstance());
      }

      private SearchApi searchApi() {
        Object local = searchApi;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = searchApi;
            if (local instanceof MemoizedSentinel) {
              // Cached per activity. SearchResultPresenter in fragments of this activity receives
              // it.
              local = SearchModule_ProvideSearchApiFactory.provideSearchApi(repositoryManager());
              searchApi = DoubleCheck.reentrantCheck(searchApi, local);
            }
          }
        }
        return (SearchApi) local;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory object on each call from the Application, the set of Hilt ViewModel
        // keys and a new ViewModelCBuilder. That builder's enclosing instance is this activity's
        // retained component, so the ViewModel components it builds hang under that component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerFApplication_HiltComponents_SingletonC.this.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      @Override
      public Set<String> getViewModelKeys() {
        // A single key, paired with the single entry that ViewModelCImpl.getHiltViewModelMap()
        // returns.
        return Collections.singleton(HistoryListViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call, tied to the enclosing retained component.
        return new ViewModelCBuilder();
      }

      private GT3GeetestUtils gT3GeetestUtils() {
        Object local = gT3GeetestUtils;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = gT3GeetestUtils;
            if (local instanceof MemoizedSentinel) {
              // Needs the Activity, so it is cached per activity component and shared by every
              // VerifyPresenter within it.
              local = LoginModule_ProvideGT3GeetestUtilsFactory.provideGT3GeetestUtils(activity);
              gT3GeetestUtils = DoubleCheck.reentrantCheck(gT3GeetestUtils, local);
            }
          }
        }
        return (GT3GeetestUtils) local;
      }

      private GT3ConfigBean gT3ConfigBean() {
        Object local = gT3ConfigBean;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = gT3ConfigBean;
            if (local instanceof MemoizedSentinel) {
              // Takes no inputs. It is reached either directly or through the Lazy that
              // gT3ConfigBeanProvider() backs.
              local = LoginModule_ProvideGT3ConfigBeanFactory.provideGT3ConfigBean();
              gT3ConfigBean = DoubleCheck.reentrantCheck(gT3ConfigBean, local);
            }
          }
        }
        return (GT3ConfigBean) local;
      }

      /**
       * Lets VerifyPresenter hold a Lazy<GT3ConfigBean>, which puts off building the bean until
       * its first get(). Even then the bean is built only once per activity.
       */
      private Provider<GT3ConfigBean> gT3ConfigBeanProvider() {
        Provider<GT3ConfigBean> local = provideGT3ConfigBeanProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          provideGT3ConfigBeanProvider = local;
        }
        return local;
      }

      private Gson gson() {
        Object local = gson;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = gson;
            if (local instanceof MemoizedSentinel) {
              // Gson cached per activity. In the shown code only VerifyPresenter receives it.
              local = CommonModule_ProvideGsonFactory.provideGson();
              gson = DoubleCheck.reentrantCheck(gson, local);
            }
          }
        }
        return (Gson) local;
      }

      /**
       * Same id-switch scheme again, and here id 0 maps to GT3ConfigBean. Any other id throws
       * AssertionError.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          switch (id) {
            case 0: // com.geetest.sdk.GT3ConfigBean
            return (T) ActivityCImpl.this.gT3ConfigBean();

            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * View component whose only injection target is ShowRecentPlayView.
       */
      public final class ViewCI extends FApplication_HiltComponents.ViewC {
        private ViewCI(View viewParam) {
        }

        @Override
        public void injectShowRecentPlayView(ShowRecentPlayView showRecentPlayView) {
          injectShowRecentPlayView2(showRecentPlayView);
        }

        private ShowRecentPlayView injectShowRecentPlayView2(ShowRecentPlayView instance) {
          // Receives the enclosing activity's cached MainApi, the same object the activity-level
          // models use.
          ShowRecentPlayView_MembersInjector.injectApi(instance, ActivityCImpl.this.mainApi());
          return instance;
        }
      }

      /**
       * Collects the View before build(). view() rejects null, and build() throws if no view was
       * set.
       */
      public final class ViewCBuilder implements FApplication_HiltComponents.ViewC.Builder {
        private View view;

        private ViewCBuilder() {
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public FApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(view);
        }
      }

      /**
       * Fragment component. It injects fragment presenters and reaches activity-cached APIs
       * through ActivityCImpl.this, and reaches singletons such as the FCache and preferences
       * helper through the outer component.
       */
      public final class FragmentCI extends FApplication_HiltComponents.FragmentC {
        private FragmentCI(Fragment fragmentParam) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates to the activity, so fragments use the same ViewModel keys and the same
          // retained-component builder type as their activity.
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectQrCodeFragment(QrCodeFragment qrCodeFragment) {
          injectQrCodeFragment2(qrCodeFragment);
        }

        @Override
        public void injectVerifyFragment(VerifyFragment verifyFragment) {
          injectVerifyFragment2(verifyFragment);
        }

        @Override
        public void injectVerifyCodeInputFragment(VerifyCodeInputFragment verifyCodeInputFragment) {
          injectVerifyCodeInputFragment2(verifyCodeInputFragment);
        }

        @Override
        public void injectAreaSearchDialog(AreaSearchDialog areaSearchDialog) {
          injectAreaSearchDialog2(areaSearchDialog);
        }

        @Override
        public void injectSimpleWebFragment(SimpleWebFragment simpleWebFragment) {
          injectSimpleWebFragment2(simpleWebFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragment2(homeFragment);
        }

        @Override
        public void injectPlayListFragment(PlayListFragment playListFragment) {
          injectPlayListFragment2(playListFragment);
        }

        @Override
        public void injectCfFragment(CfFragment cfFragment) {
          injectCfFragment2(cfFragment);
        }

        @Override
        public void injectCfContentFragment(CfContentFragment cfContentFragment) {
          injectCfContentFragment2(cfContentFragment);
        }

        @Override
        public void injectRecommendFragment(RecommendFragment recommendFragment) {
          injectRecommendFragment2(recommendFragment);
        }

        @Override
        public void injectRecommendFragmentB(RecommendFragmentB recommendFragmentB) {
          injectRecommendFragmentB2(recommendFragmentB);
        }

        @Override
        public void injectMineFragment(MineFragment mineFragment) {
          injectMineFragment2(mineFragment);
        }

        @Override
        public void injectMineFragmentB(MineFragmentB mineFragmentB) {
          injectMineFragmentB2(mineFragmentB);
        }

        @Override
        public void injectSettingFragment(SettingFragment settingFragment) {
          injectSettingFragment2(settingFragment);
        }

        @Override
        public void injectMediaDetailFragment(MediaDetailFragment mediaDetailFragment) {
          injectMediaDetailFragment2(mediaDetailFragment);
        }

        @Override
        public void injectPrivateSettingFragment(PrivateSettingFragment privateSettingFragment) {
          injectPrivateSettingFragment2(privateSettingFragment);
        }

        @Override
        public void injectAccountCancellationFragment(
            AccountCancellationFragment accountCancellationFragment) {
          injectAccountCancellationFragment2(accountCancellationFragment);
        }

        @Override
        public void injectAccountSafeFragment(AccountSafeFragment accountSafeFragment) {
          injectAccountSafeFragment2(accountSafeFragment);
        }

        @Override
        public void injectPayFragment(PayFragment payFragment) {
          injectPayFragment2(payFragment);
        }

        @Override
        public void injectSearchHintFragment(SearchHintFragment searchHintFragment) {
          injectSearchHintFragment2(searchHintFragment);
        }

        @Override
        public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
          injectSearchResultFragment2(searchResultFragment);
        }

        @Override
        public void injectCollectionFragment(CollectionFragment collectionFragment) {
          injectCollectionFragment2(collectionFragment);
        }

        @Override
        public void injectHistoryListFragment(HistoryListFragment historyListFragment) {
          injectHistoryListFragment2(historyListFragment);
        }

        @Override
        public void injectActivityPayFragment(ActivityPayFragment activityPayFragment) {
          injectActivityPayFragment2(activityPayFragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        private QrCodeFragment injectQrCodeFragment2(QrCodeFragment instance) {
          // QrCodeFragment gets a new presenter, and that presenter's model uses the activity's
          // cached LoginApi.
          BaseFragment_MembersInjector.injectPresenter(instance, qrCodePresenter());
          return instance;
        }

        private QrCodePresenter injectQrCodePresenter(QrCodePresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, qrCodeModel());
          return instance;
        }

        private QrCodeModel qrCodeModel() {
          return injectQrCodeModel(QrCodeModel_Factory.newInstance());
        }

        private QrCodeModel injectQrCodeModel(QrCodeModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          QrCodeModel_MembersInjector.injectApi(instance, ActivityCImpl.this.loginApi());
          return instance;
        }

        private VerifyFragment injectVerifyFragment2(VerifyFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, verifyPresenter());
          return instance;
        }

        /**
         * Unlike the other presenters, VerifyPresenter also gets the per-activity GT3GeetestUtils
         * and Gson and a lazy GT3ConfigBean. It also gets a PhoneNumInfoEntity and a LoginInfo
         * created just for this presenter.
         */
        private VerifyPresenter injectVerifyPresenter(VerifyPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, verifyModel());
          VerifyPresenter_MembersInjector.injectGt3GeetestUtils(instance, ActivityCImpl.this.gT3GeetestUtils());
          // Built with plain constructors, so each VerifyPresenter holds its own entity objects
          // and shares none with other presenters.
          VerifyPresenter_MembersInjector.injectPhoneNumInfo(instance, new PhoneNumInfoEntity());
          VerifyPresenter_MembersInjector.injectLoginInfo(instance, new LoginInfo());
          // DoubleCheck.lazy memoizes the first get(). Because the underlying gT3ConfigBean() is
          // cached per activity, every VerifyPresenter in one activity sees the same bean.
          VerifyPresenter_MembersInjector.injectGt3Config(instance, DoubleCheck.lazy(ActivityCImpl.this.gT3ConfigBeanProvider()));
          VerifyPresenter_MembersInjector.injectMGson(instance, ActivityCImpl.this.gson());
          return instance;
        }

        private VerifyModel verifyModel() {
          return injectVerifyModel(VerifyModel_Factory.newInstance());
        }

        private VerifyModel injectVerifyModel(VerifyModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          // VerifyModel uses the same activity-cached LoginApi as QrCodeModel and LoginModel.
          VerifyModel_MembersInjector.injectApi(instance, ActivityCImpl.this.loginApi());
          return instance;
        }

        private QrCodePresenter qrCodePresenter() {
          return injectQrCodePresenter(QrCodePresenter_Factory.newInstance());
        }

        /**
         * VerifyFragment and VerifyCodeInputFragment each call this, so each holds its own
         * VerifyPresenter.
         */
        private VerifyPresenter verifyPresenter() {
          return injectVerifyPresenter(VerifyPresenter_Factory.newInstance());
        }

        private VerifyCodeInputFragment injectVerifyCodeInputFragment2(
            VerifyCodeInputFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, verifyPresenter());
          return instance;
        }

        private AreaSearchDialog injectAreaSearchDialog2(AreaSearchDialog instance) {
          // AreaSearchDialog receives its presenter through its own members injector, not through
          // BaseFragment's.
          AreaSearchDialog_MembersInjector.injectMPresenter(instance, regionListPresenter());
          return instance;
        }

        /**
         * The base model slot and RegionListPresenter's own mModel are each filled by a separate
         * call to regionListModel().
         */
        private RegionListPresenter injectRegionListPresenter(RegionListPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, regionListModel());
          RegionListPresenter_MembersInjector.injectMModel(instance, regionListModel());
          return instance;
        }

        private RegionListModel regionListModel() {
          return injectRegionListModel(RegionListModel_Factory.newInstance());
        }

        private RegionListModel injectRegionListModel(RegionListModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          return instance;
        }

        private RegionListPresenter regionListPresenter() {
          return injectRegionListPresenter(RegionListPresenter_Factory.newInstance());
        }

        private SimpleWebFragment injectSimpleWebFragment2(SimpleWebFragment instance) {
          // Uses the activity-level helper, so this SimpleWebPresenter is a new object, apart from
          // the one ContainerActivity received.
          BaseFragment_MembersInjector.injectPresenter(instance, ActivityCImpl.this.simpleWebPresenter());
          return instance;
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          // HomeFragment's presenter is new per injection, and its model carries only the
          // preferences helper.
          BaseFragment_MembersInjector.injectPresenter(instance, homePresenter());
          return instance;
        }

        private HomePresenter injectHomePresenter(HomePresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, homeModel());
          return instance;
        }

        private HomeModel homeModel() {
          return injectHomeModel(HomeModel_Factory.newInstance());
        }

        private HomeModel injectHomeModel(HomeModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          return instance;
        }

        private HomePresenter homePresenter() {
          return injectHomePresenter(HomePresenter_Factory.newInstance());
        }

        private PlayListFragment injectPlayListFragment2(PlayListFragment instance) {
          // Same plain wiring as HomeFragment: a new presenter and a new model that carries only
          // the preferences helper.
          BaseFragment_MembersInjector.injectPresenter(instance, playListPresenter());
          return instance;
        }

        private PlayListPresenter injectPlayListPresenter(PlayListPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, playListModel());
          return instance;
        }

        private PlayListModel playListModel() {
          return injectPlayListModel(PlayListModel_Factory.newInstance());
        }

        private PlayListModel injectPlayListModel(PlayListModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          return instance;
        }

        private PlayListPresenter playListPresenter() {
          return injectPlayListPresenter(PlayListPresenter_Factory.newInstance());
        }

        /**
         * CfFragment and CfContentFragment each get a new CfPresenter.
         */
        private CfFragment injectCfFragment2(CfFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, cfPresenter());
          return instance;
        }

        private CfPresenter injectCfPresenter(CfPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, cfModel());
          // The MainApi goes to both the presenter and its model. Both receive the same
          // activity-cached instance, because mainApi() memoizes.
          CfPresenter_MembersInjector.injectApi(instance, ActivityCImpl.this.mainApi());
          return instance;
        }

        private CfModel cfModel() {
          return injectCfModel(CfModel_Factory.newInstance());
        }

        private CfModel injectCfModel(CfModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          CfModel_MembersInjector.injectApi(instance, ActivityCImpl.this.mainApi());
          return instance;
        }

        private CfPresenter cfPresenter() {
          return injectCfPresenter(CfPresenter_Factory.newInstance());
        }

        private CfContentFragment injectCfContentFragment2(CfContentFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, cfPresenter());
          return instance;
        }

        private RecommendFragment injectRecommendFragment2(RecommendFragment instance) {
          // RecommendFragment and RecommendFragmentB each get a new RecommendPresenter.
          BaseFragment_MembersInjector.injectPresenter(instance, recommendPresenter());
          return instance;
        }

        private RecommendPresenter injectRecommendPresenter(RecommendPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, recommendModel());
          // As with CfPresenter, the presenter and its model both receive this activity's single
          // MainApi.
          RecommendPresenter_MembersInjector.injectApi(instance, ActivityCImpl.this.mainApi());
          return instance;
        }

        private RecommendModel recommendModel() {
          return injectRecommendModel(RecommendModel_Factory.newInstance());
        }

        private RecommendModel injectRecommendModel(RecommendModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          RecommendModel_MembersInjector.injectApi(instance, ActivityCImpl.this.mainApi());
          return instance;
        }

        private RecommendPresenter recommendPresenter() {
          return injectRecommendPresenter(RecommendPresenter_Factory.newInstance());
        }

        private RecommendFragmentB injectRecommendFragmentB2(RecommendFragmentB instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, recommendPresenter());
          return instance;
        }

        /**
         * MineFragment, MineFragmentB and SettingFragment all use MinePresenter, and each
         * injection builds a separate instance.
         */
        private MineFragment injectMineFragment2(MineFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, minePresenter());
          return instance;
        }

        private MinePresenter injectMinePresenter(MinePresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, mineModel());
          return instance;
        }

        private MineModel mineModel() {
          return injectMineModel(MineModel_Factory.newInstance());
        }

        private MineModel injectMineModel(MineModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          // MineModel takes the MainApi directly, while MinePresenter itself receives no API.
          MineModel_MembersInjector.injectApi(instance, ActivityCImpl.this.mainApi());
          return instance;
        }

        private MinePresenter minePresenter() {
          return injectMinePresenter(MinePresenter_Factory.newInstance());
        }

        private MineFragmentB injectMineFragmentB2(MineFragmentB instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, minePresenter());
          return instance;
        }

        private SettingFragment injectSettingFragment2(SettingFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, minePresenter());
          return instance;
        }

        private MediaDetailFragment injectMediaDetailFragment2(MediaDetailFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, mediaDetailPresenter());
          // Also receives a new PlayControlPresenter from the activity-level helper, separate from
          // the one set on MainActivity.
          MediaDetailFragment_MembersInjector.injectMPlayControlPresenter(instance, ActivityCImpl.this.playControlPresenter());
          return instance;
        }

        private MediaDetailPresenter injectMediaDetailPresenter(MediaDetailPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, mediaDetailModel());
          return instance;
        }

        private MediaDetailModel mediaDetailModel() {
          return injectMediaDetailModel(MediaDetailModel_Factory.newInstance());
        }

        private MediaDetailModel injectMediaDetailModel(MediaDetailModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          return instance;
        }

        private MediaDetailPresenter mediaDetailPresenter() {
          return injectMediaDetailPresenter(MediaDetailPresenter_Factory.newInstance());
        }

        private PrivateSettingFragment injectPrivateSettingFragment2(
            PrivateSettingFragment instance) {
          // Uses the activity-level helper, so this is a new PrivateSettingPresenter, not the one
          // set on MainActivity.
          BaseFragment_MembersInjector.injectPresenter(instance, ActivityCImpl.this.privateSettingPresenter());
          return instance;
        }

        private AccountCancellationFragment injectAccountCancellationFragment2(
            AccountCancellationFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, accountCancelPresenter());
          return instance;
        }

        /**
         * Its model is a new SimpleBaseModel, and it takes the MainApi directly on the presenter.
         */
        private AccountCancelPresenter injectAccountCancelPresenter(AccountCancelPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, ActivityCImpl.this.simpleBaseModel());
          AccountCancelPresenter_MembersInjector.injectApi(instance, ActivityCImpl.this.mainApi());
          return instance;
        }

        private AccountCancelPresenter accountCancelPresenter() {
          return injectAccountCancelPresenter(AccountCancelPresenter_Factory.newInstance());
        }

        private AccountSafeFragment injectAccountSafeFragment2(AccountSafeFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, ActivityCImpl.this.simplePresenter());
          return instance;
        }

        private PayFragment injectPayFragment2(PayFragment instance) {
          // PayFragment and ActivityPayFragment each get their own new PayPresenter.
          BaseFragment_MembersInjector.injectPresenter(instance, payPresenter());
          return instance;
        }

        private PayPresenter injectPayPresenter(PayPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, payModel());
          // The MainApi goes on the presenter. PayModel itself carries only the preferences
          // helper.
          PayPresenter_MembersInjector.injectApi(instance, ActivityCImpl.this.mainApi());
          return instance;
        }

        private PayModel payModel() {
          return injectPayModel(PayModel_Factory.newInstance());
        }

        private PayModel injectPayModel(PayModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          return instance;
        }

        private PayPresenter payPresenter() {
          return injectPayPresenter(PayPresenter_Factory.newInstance());
        }

        private SearchHintFragment injectSearchHintFragment2(SearchHintFragment instance) {
          // SearchHintFragment is a plain Fragment without injected members, so no presenter is
          // set on it.
          return instance;
        }

        private SearchHintPresenter injectSearchHintPresenter(SearchHintPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, searchHintModel());
          return instance;
        }

        private SearchHintModel searchHintModel() {
          return injectSearchHintModel(SearchHintModel_Factory.newInstance());
        }

        private SearchHintModel injectSearchHintModel(SearchHintModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          return instance;
        }

        private SearchHintPresenter searchHintPresenter() {
          return injectSearchHintPresenter(SearchHintPresenter_Factory.newInstance());
        }

        private SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, searchResultPresenter());
          return instance;
        }

        private SearchResultPresenter injectSearchResultPresenter(SearchResultPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, searchResultModel());
          // Receives the activity-cached SearchApi built from the singleton RepositoryManager.
          SearchResultPresenter_MembersInjector.injectApi(instance, ActivityCImpl.this.searchApi());
          return instance;
        }

        private SearchResultModel searchResultModel() {
          return injectSearchResultModel(SearchResultModel_Factory.newInstance());
        }

        private SearchResultModel injectSearchResultModel(SearchResultModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          return instance;
        }

        private SearchResultPresenter searchResultPresenter() {
          return injectSearchResultPresenter(SearchResultPresenter_Factory.newInstance());
        }

        private CollectionFragment injectCollectionFragment2(CollectionFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, collectionPresenter());
          return instance;
        }

        private CollectionPresenter injectCollectionPresenter(CollectionPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, collectionModel());
          // CollectionPresenter holds the MainApi, and its model carries only the preferences
          // helper.
          CollectionPresenter_MembersInjector.injectApi(instance, ActivityCImpl.this.mainApi());
          return instance;
        }

        private CollectionModel collectionModel() {
          return injectCollectionModel(CollectionModel_Factory.newInstance());
        }

        private CollectionModel injectCollectionModel(CollectionModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          return instance;
        }

        private CollectionPresenter collectionPresenter() {
          return injectCollectionPresenter(CollectionPresenter_Factory.newInstance());
        }

        private HistoryListFragment injectHistoryListFragment2(HistoryListFragment instance) {
          // HistoryListFragment's presenter and model are built new on each injection, and the
          // model carries only the preferences helper.
          BaseFragment_MembersInjector.injectPresenter(instance, historyListPresenter());
          return instance;
        }

        private HistoryListPresenter injectHistoryListPresenter(HistoryListPresenter instance) {
          BasePresenter_MembersInjector.injectCache(instance, fCacheOfStringAndObject());
          BasePresenter_MembersInjector.injectModel(instance, historyListModel());
          return instance;
        }

        private HistoryListModel historyListModel() {
          return injectHistoryListModel(HistoryListModel_Factory.newInstance());
        }

        private HistoryListModel injectHistoryListModel(HistoryListModel instance) {
          BaseModel_MembersInjector.injectSp(instance, sharePreferencesUtil());
          return instance;
        }

        private HistoryListPresenter historyListPresenter() {
          return injectHistoryListPresenter(HistoryListPresenter_Factory.newInstance());
        }

        private ActivityPayFragment injectActivityPayFragment2(ActivityPayFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, payPresenter());
          return instance;
        }

        /**
         * View-with-fragment component that adds no bindings.
         */
        public final class ViewWithFragmentCI extends FApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCI(View viewParam) {
          }
        }

        /**
         * Collects the View before build(). Null is rejected when set, and a missing view fails
         * build().
         */
        public final class ViewWithFragmentCBuilder implements FApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          private ViewWithFragmentCBuilder() {
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public FApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(view);
          }
        }
      }

      /**
       * Collects the Fragment. fragment() rejects null, and build() throws if none was set.
       */
      public final class FragmentCBuilder implements FApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }
      }
    }

    /**
     * The Activity set here is stored by ActivityCImpl and later passed to the GT3 utilities
     * provider.
     */
    public final class ActivityCBuilder implements FApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public FApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  /**
   * Takes no inputs. Each build gives a new retained component with its own lifecycle.
   */
  public final class ActivityRetainedCBuilder implements FApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public FApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Collects the modules for one component instance. Setters reject null right away, while missing
   * modules are handled in build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ClientModule clientModule;

    private GlobalConfigModule globalConfigModule;

    private Builder() {
    }

    /**
     * Required: build() throws IllegalStateException if this setter was never called.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional: when it is omitted, build() creates a default ClientModule.
     */
    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    /**
     * Optional: when it is omitted, build() creates a default GlobalConfigModule.
     */
    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_AppModule(HiltWrapper_AppModule hiltWrapper_AppModule) {
      // The argument is only checked for null and then dropped. The component keeps no reference
      // to it.
      Preconditions.checkNotNull(hiltWrapper_AppModule);
      return this;
    }

    /**
     * Validation happens here rather than in the setters. A missing ApplicationContextModule
     * throws IllegalStateException, while the two other modules fall back to new instances. For
     * example, builder().applicationContextModule(m).build() yields a component with a fresh
     * ClientModule and GlobalConfigModule and with no binding built yet.
     */
    public FApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (globalConfigModule == null) {
        this.globalConfigModule = new GlobalConfigModule();
      }
      return new DaggerFApplication_HiltComponents_SingletonC(applicationContextModule, clientModule, globalConfigModule);
    }
  }
}

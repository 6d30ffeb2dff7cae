/*
 * Builds a SplashPresenter with its no-argument constructor and then sets two BasePresenter
 * fields: the string-keyed FCache and a SplashModel. The model comes from modelProvider, and each
 * get() call asks that provider again.
 */
package io.zaltevia.car.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SplashModel> modelProvider;

  public SplashPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<SplashModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance();
    // Cache is set before model. Both are set only after construction, so the presenter
    // constructor must not use either.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<SplashModel> modelProvider) {
    return new SplashPresenter_Factory(cacheProvider, modelProvider);
  }

  public static SplashPresenter newInstance() {
    // Does no injection. Callers that use newInstance() directly must set the cache and model
    // themselves.
    return new SplashPresenter();
  }
}

/*
 * Builds HomePresenter objects for Dagger: it constructs one with no arguments, then sets the
 * cache and the HomeModel through the base presenter's injector. Both providers are read on every
 * get(), so each presenter gets whatever cache and model those bindings return, new or shared.
 */
package io.zaltevia.car.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<HomeModel> modelProvider;

  public HomePresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<HomeModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePresenter get() {
    // Construction comes first and both fields are set afterwards, so neither the cache nor the
    // model is available inside HomePresenter's constructor.
    HomePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<HomeModel> modelProvider) {
    return new HomePresenter_Factory(cacheProvider, modelProvider);
  }

  /**
   * The returned presenter has cache and model unset until something injects them.
   */
  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}

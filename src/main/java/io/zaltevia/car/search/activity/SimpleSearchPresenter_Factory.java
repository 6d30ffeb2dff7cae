/*
 * Builds SimpleSearchPresenter for Dagger. get() constructs it with no arguments, then injects the
 * cache from cacheProvider and the model from modelProvider through BasePresenter_MembersInjector,
 * cache first. Each get() asks both providers again, so whether presenters share a cache or a
 * model is decided by the providers' scoping.
 */
package io.zaltevia.car.search.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class SimpleSearchPresenter_Factory implements Factory<SimpleSearchPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SimpleSearchModel> modelProvider;

  public SimpleSearchPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<SimpleSearchModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SimpleSearchPresenter get() {
    SimpleSearchPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SimpleSearchPresenter_Factory create(
      Provider<FCache<String, Object>> cacheProvider,
      Provider<SimpleSearchModel> modelProvider) {
    return new SimpleSearchPresenter_Factory(cacheProvider, modelProvider);
  }

  /**
   * Gives a presenter with neither cache nor model set; only get() injects them.
   */
  public static SimpleSearchPresenter newInstance() {
    return new SimpleSearchPresenter();
  }
}

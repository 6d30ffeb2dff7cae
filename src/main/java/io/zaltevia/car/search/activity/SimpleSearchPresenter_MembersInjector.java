/*
 * Fills the cache and model of an existing SimpleSearchPresenter. It uses the same
 * BasePresenter_MembersInjector calls, in the same order, that SimpleSearchPresenter_Factory.get()
 * uses after construction.
 */
package io.zaltevia.car.search.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class SimpleSearchPresenter_MembersInjector implements MembersInjector<SimpleSearchPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SimpleSearchModel> modelProvider;

  public SimpleSearchPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<SimpleSearchModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SimpleSearchPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<SimpleSearchModel> modelProvider) {
    return new SimpleSearchPresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(SimpleSearchPresenter instance) {
    // The cache is set before the model, and both values are fetched from their providers again on
    // every injectMembers call.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

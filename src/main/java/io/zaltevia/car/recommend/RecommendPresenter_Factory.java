/*
 * Dagger factory for RecommendPresenter: get() calls the no-argument constructor, sets the FCache
 * and the RecommendModel through BasePresenter_MembersInjector, then sets the presenter's own
 * MainApi field through RecommendPresenter_MembersInjector.injectApi. The presenter and the
 * RecommendModel it receives each ask a MainApi provider for their own reference.
 */
package io.zaltevia.car.recommend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<RecommendModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public RecommendPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<RecommendModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RecommendPresenter get() {
    RecommendPresenter instance = newInstance();
    // The base-class fields (cache, then model) are set before the subclass api field, matching
    // the order that RecommendPresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    RecommendPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static RecommendPresenter_Factory create(
      Provider<FCache<String, Object>> cacheProvider, Provider<RecommendModel> modelProvider,
      Provider<MainApi> apiProvider) {
    return new RecommendPresenter_Factory(cacheProvider, modelProvider, apiProvider);
  }

  /**
   * Returns a presenter with no injection done; cache, model and api stay unset until the injector
   * methods run on it.
   */
  public static RecommendPresenter newInstance() {
    return new RecommendPresenter();
  }
}

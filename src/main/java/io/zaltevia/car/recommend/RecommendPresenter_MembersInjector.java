/*
 * Dagger members injector for an existing RecommendPresenter. injectMembers fills the FCache and
 * the RecommendModel through BasePresenter_MembersInjector, then the presenter's own api field
 * through injectApi. RecommendPresenter_Factory calls the same static injectApi after it
 * constructs an instance, so both creation paths write the field the same way.
 */
package io.zaltevia.car.recommend;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendPresenter_MembersInjector implements MembersInjector<RecommendPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<RecommendModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public RecommendPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<RecommendModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RecommendPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<RecommendModel> modelProvider,
      Provider<MainApi> apiProvider) {
    return new RecommendPresenter_MembersInjector(cacheProvider, modelProvider, apiProvider);
  }

  @Override
  public void injectMembers(RecommendPresenter instance) {
    // Each provider is read once per call, in the order cache, model, api, which matches the
    // factory.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Assigns the field directly, so RecommendPresenter.api must not be private and must be
   * reachable from this package; the annotation names the field this method writes.
   */
  @InjectedFieldSignature("io.zaltevia.car.recommend.RecommendPresenter.api")
  public static void injectApi(RecommendPresenter instance, MainApi api) {
    instance.api = api;
  }
}

/*
 * Creates SearchResultPresenter instances with three members taken from providers: the
 * String-to-Object FCache, a SearchResultModel and a SearchApi. get constructs the presenter with
 * newInstance. It then sets cache and model through the shared BasePresenter_MembersInjector, and
 * finally the api through SearchResultPresenter_MembersInjector.injectApi.
 */
package io.zaltevia.car.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.search.api.SearchApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SearchResultModel> modelProvider;

  private final Provider<SearchApi> apiProvider;

  public SearchResultPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<SearchResultModel> modelProvider, Provider<SearchApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchResultPresenter get() {
    SearchResultPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    // The api is the one member specific to this presenter, so it is set through this package's
    // injector rather than the base one, after the base members.
    SearchResultPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static SearchResultPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<SearchResultModel> modelProvider, Provider<SearchApi> apiProvider) {
    return new SearchResultPresenter_Factory(cacheProvider, modelProvider, apiProvider);
  }

  public static SearchResultPresenter newInstance() {
    return new SearchResultPresenter();
  }
}

/*
 * Sets all three members on a SearchResultPresenter that was constructed elsewhere. The cache and
 * model come first, through BasePresenter_MembersInjector, and then the api through the static
 * injectApi. SearchResultPresenter_Factory reuses that static method, so both paths write the api
 * field the same way. Every injectMembers call reads all three providers again.
 */
package io.zaltevia.car.search.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.search.api.SearchApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultPresenter_MembersInjector implements MembersInjector<SearchResultPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SearchResultModel> modelProvider;

  private final Provider<SearchApi> apiProvider;

  public SearchResultPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<SearchResultModel> modelProvider, Provider<SearchApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SearchResultPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<SearchResultModel> modelProvider,
      Provider<SearchApi> apiProvider) {
    return new SearchResultPresenter_MembersInjector(cacheProvider, modelProvider, apiProvider);
  }

  @Override
  public void injectMembers(SearchResultPresenter instance) {
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Records the fully qualified name of the field that injectApi writes.
   */
  @InjectedFieldSignature("io.zaltevia.car.search.result.SearchResultPresenter.api")
  public static void injectApi(SearchResultPresenter instance, SearchApi api) {
    // Assigns the field directly, so SearchResultPresenter.api must stay visible to this package
    // and must not be final.
    instance.api = api;
  }
}

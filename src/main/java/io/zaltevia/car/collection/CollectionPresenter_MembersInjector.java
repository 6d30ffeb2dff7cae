/*
 * Injects the fields of an existing CollectionPresenter. injectMembers sets the cache and model
 * declared on the base presenter, then sets the presenter's own api through the static injectApi.
 * CollectionPresenter_Factory.get calls that same injectApi, so both construction and later
 * injection assign api the same way. Each injectMembers call reads every provider once.
 */
package io.zaltevia.car.collection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionPresenter_MembersInjector implements MembersInjector<CollectionPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<CollectionModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public CollectionPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<CollectionModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CollectionPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<CollectionModel> modelProvider,
      Provider<MainApi> apiProvider) {
    return new CollectionPresenter_MembersInjector(cacheProvider, modelProvider, apiProvider);
  }

  @Override
  public void injectMembers(CollectionPresenter instance) {
    // The base-class fields are set first, keeping the same order that
    // CollectionPresenter_Factory.get follows.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    injectApi(instance, apiProvider.get());
  }

  // The annotation names the field written. The direct assignment requires CollectionPresenter.api
  // to be reachable from this package.
  @InjectedFieldSignature("io.zaltevia.car.collection.CollectionPresenter.api")
  public static void injectApi(CollectionPresenter instance, MainApi api) {
    instance.api = api;
  }
}

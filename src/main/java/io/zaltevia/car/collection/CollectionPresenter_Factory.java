/*
 * Produces CollectionPresenter objects. get calls the no-argument constructor, sets the inherited
 * cache and model through BasePresenter_MembersInjector, then sets the presenter's api through
 * CollectionPresenter_MembersInjector.injectApi. The model provider yields CollectionModel, so
 * each get also pulls a model from that provider. create only stores the providers.
 */
package io.zaltevia.car.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<CollectionModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public CollectionPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<CollectionModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CollectionPresenter get() {
    CollectionPresenter instance = newInstance();
    // The base fields are assigned before api, in the same order as injectMembers in
    // CollectionPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    CollectionPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CollectionPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<CollectionModel> modelProvider, Provider<MainApi> apiProvider) {
    return new CollectionPresenter_Factory(cacheProvider, modelProvider, apiProvider);
  }

  // Returns a presenter whose cache, model and api have not been set by this method.
  public static CollectionPresenter newInstance() {
    return new CollectionPresenter();
  }
}

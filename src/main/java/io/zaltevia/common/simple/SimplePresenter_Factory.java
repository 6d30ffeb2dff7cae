/*
 * Builds SimplePresenter for Dagger. get() constructs it and then sets the base class's cache and
 * model fields, in that order. The model provider yields SimpleBaseModel, so that is the object
 * the presenter's base model field holds. Both providers are called on every get(), so sharing
 * instances across presenters depends on how those bindings are scoped.
 */
package io.zaltevia.common.simple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimplePresenter_Factory implements Factory<SimplePresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SimpleBaseModel> modelProvider;

  public SimplePresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<SimpleBaseModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SimplePresenter get() {
    SimplePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SimplePresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<SimpleBaseModel> modelProvider) {
    return new SimplePresenter_Factory(cacheProvider, modelProvider);
  }

  public static SimplePresenter newInstance() {
    return new SimplePresenter();
  }
}

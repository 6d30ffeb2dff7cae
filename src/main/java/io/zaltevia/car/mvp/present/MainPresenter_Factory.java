/*
 * Produces MainPresenter objects by calling the no-argument constructor and then setting the cache
 * and model fields through BasePresenter_MembersInjector. The FCache of String to Object and the
 * MainModel are requested from their providers on every get(), so each presenter gets whatever
 * those bindings return at that moment.
 */
package io.zaltevia.car.mvp.present;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.mvp.model.MainModel;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<MainModel> modelProvider;

  public MainPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<MainModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance();
    // Cache is injected before the model; neither value exists yet while the MainPresenter
    // constructor runs.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<MainModel> modelProvider) {
    return new MainPresenter_Factory(cacheProvider, modelProvider);
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}

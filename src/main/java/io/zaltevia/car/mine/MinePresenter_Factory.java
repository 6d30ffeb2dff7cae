/*
 * Builds MinePresenter objects for Dagger: it constructs one with no arguments, then sets the
 * cache and the MineModel through the base presenter's injector. Both providers are read on every
 * get(), so each presenter gets whatever cache and model those bindings return, new or shared.
 */
package io.zaltevia.car.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<MineModel> modelProvider;

  public MinePresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<MineModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MinePresenter get() {
    // Construction comes first and both fields are set afterwards, so neither the cache nor the
    // model is available inside MinePresenter's constructor.
    MinePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<MineModel> modelProvider) {
    return new MinePresenter_Factory(cacheProvider, modelProvider);
  }

  /**
   * The returned presenter has cache and model unset until something injects them.
   */
  public static MinePresenter newInstance() {
    return new MinePresenter();
  }
}

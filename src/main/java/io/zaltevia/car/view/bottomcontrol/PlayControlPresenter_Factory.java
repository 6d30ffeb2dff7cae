/*
 * Builds a PlayControlPresenter with its no-argument constructor, then sets the BasePresenter
 * cache and model fields. The model comes from modelProvider, which is expected to build it
 * through PlayControlModel_Factory with sp and api already set. get() returns a new presenter on
 * every call.
 */
package io.zaltevia.car.view.bottomcontrol;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayControlPresenter_Factory implements Factory<PlayControlPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<PlayControlModel> modelProvider;

  public PlayControlPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<PlayControlModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayControlPresenter get() {
    PlayControlPresenter instance = newInstance();
    // Cache is set before model, and both only after construction. Presenter code that runs in the
    // constructor therefore sees neither.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static PlayControlPresenter_Factory create(
      Provider<FCache<String, Object>> cacheProvider, Provider<PlayControlModel> modelProvider) {
    return new PlayControlPresenter_Factory(cacheProvider, modelProvider);
  }

  public static PlayControlPresenter newInstance() {
    // Returns a presenter with cache and model unset.
    return new PlayControlPresenter();
  }
}

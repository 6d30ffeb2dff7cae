/*
 * Dagger factory for PlayListPresenter: get() calls the no-argument constructor and then sets the
 * FCache and the PlayListModel through BasePresenter_MembersInjector. Unlike the pay and recommend
 * presenters, it injects no MainApi, so only two providers are kept.
 */
package io.zaltevia.car.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayListPresenter_Factory implements Factory<PlayListPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<PlayListModel> modelProvider;

  public PlayListPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<PlayListModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayListPresenter get() {
    PlayListPresenter instance = newInstance();
    // The cache is set before the model, the same order that
    // PlayListPresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static PlayListPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<PlayListModel> modelProvider) {
    return new PlayListPresenter_Factory(cacheProvider, modelProvider);
  }

  /**
   * Returns a presenter with no injection done; cache and model stay unset until the injector
   * methods run on it.
   */
  public static PlayListPresenter newInstance() {
    return new PlayListPresenter();
  }
}

/*
 * Dagger members injector for an existing PlayListPresenter. It fills only the two base-presenter
 * dependencies, the FCache and the PlayListModel, each read from its provider at injection time.
 */
package io.zaltevia.car.playlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayListPresenter_MembersInjector implements MembersInjector<PlayListPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<PlayListModel> modelProvider;

  public PlayListPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<PlayListModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PlayListPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<PlayListModel> modelProvider) {
    return new PlayListPresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(PlayListPresenter instance) {
    // Both fields belong to the base presenter, so this class defines no static inject method of
    // its own.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

/*
 * Injects the BasePresenter cache and model into a PlayControlPresenter that already exists. It
 * applies the same two static injectors in the same order as PlayControlPresenter_Factory, so both
 * ways leave the presenter in the same state.
 */
package io.zaltevia.car.view.bottomcontrol;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayControlPresenter_MembersInjector implements MembersInjector<PlayControlPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<PlayControlModel> modelProvider;

  public PlayControlPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<PlayControlModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PlayControlPresenter> create(
      Provider<FCache<String, Object>> cacheProvider,
      Provider<PlayControlModel> modelProvider) {
    return new PlayControlPresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(PlayControlPresenter instance) {
    // Each call fetches new values from both providers. Running it twice can swap the presenter's
    // model for another instance.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

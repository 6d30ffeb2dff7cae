/*
 * Injects the cache and the MineModel into an existing MinePresenter. Both fields are written
 * through BasePresenter_MembersInjector, and a fresh value is taken from each provider every time
 * injectMembers runs.
 */
package io.zaltevia.car.mine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<MineModel> modelProvider;

  public MinePresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<MineModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<MineModel> modelProvider) {
    return new MinePresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // The cache is set before the model. Neither field is assigned here, because both are written
    // through the base presenter's injector.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

/*
 * Injects the cache and the HomeModel into an existing HomePresenter. Both fields are written
 * through BasePresenter_MembersInjector, and a fresh value is taken from each provider every time
 * injectMembers runs.
 */
package io.zaltevia.car.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<HomeModel> modelProvider;

  public HomePresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<HomeModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<HomeModel> modelProvider) {
    return new HomePresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // The cache is set before the model. Neither field is assigned here, because both are written
    // through the base presenter's injector.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

/*
 * Injects the BasePresenter cache and model fields into a SplashPresenter that already exists. It
 * uses the same providers and the same cache-then-model order as SplashPresenter_Factory, so a
 * presenter built either way ends up wired the same.
 */
package io.zaltevia.car.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SplashModel> modelProvider;

  public SplashPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<SplashModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<SplashModel> modelProvider) {
    return new SplashPresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Each call takes new values from both providers. Calling it twice on one presenter can
    // therefore replace its model with a different instance.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

/*
 * Sets the cache and model on a MediaDetailPresenter built elsewhere, using the same
 * base-presenter injector calls as MediaDetailPresenter_Factory.get. The two providers are fixed
 * at construction. Each injectMembers call fetches values from them again and sets both fields.
 */
package io.zaltevia.car.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaDetailPresenter_MembersInjector implements MembersInjector<MediaDetailPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<MediaDetailModel> modelProvider;

  public MediaDetailPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<MediaDetailModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MediaDetailPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<MediaDetailModel> modelProvider) {
    return new MediaDetailPresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(MediaDetailPresenter instance) {
    // The order matches the factory, so both paths leave the presenter with the same two
    // dependencies set.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

/*
 * Builds MediaDetailPresenter objects. get calls the no-argument constructor, then sets a
 * string-keyed cache and a MediaDetailModel through the base-presenter injector. Asking for a
 * presenter therefore also asks modelProvider for a model, which ties each presenter to the model
 * layer.
 */
package io.zaltevia.car.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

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
public final class MediaDetailPresenter_Factory implements Factory<MediaDetailPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  // Supplies the model handed to each new presenter; how many presenters share one model depends
  // on this provider's scope.
  private final Provider<MediaDetailModel> modelProvider;

  public MediaDetailPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<MediaDetailModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MediaDetailPresenter get() {
    MediaDetailPresenter instance = newInstance();
    // The cache is set before the model. Both are set only after construction, so the presenter's
    // constructor cannot use either of them.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static MediaDetailPresenter_Factory create(
      Provider<FCache<String, Object>> cacheProvider, Provider<MediaDetailModel> modelProvider) {
    return new MediaDetailPresenter_Factory(cacheProvider, modelProvider);
  }

  // Returns a presenter with neither cache nor model set.
  public static MediaDetailPresenter newInstance() {
    return new MediaDetailPresenter();
  }
}

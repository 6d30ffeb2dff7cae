/*
 * Builds MediaBasePresenter for Dagger. get() constructs it with no arguments, sets the inherited
 * cache and model fields, and then sets the subclass's mMediaBaseModel. modelProvider and
 * mMediaBaseModelProvider are separate providers of the same type, and each is called once per
 * get(). The presenter holds one shared model only if the MediaBaseModel binding is scoped;
 * otherwise it holds two distinct model objects. newInstance() is the bare construction step that
 * the injection builds on.
 */
package io.zaltevia.common.media.mvp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaBasePresenter_Factory implements Factory<MediaBasePresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<MediaBaseModel> modelProvider;

  private final Provider<MediaBaseModel> mMediaBaseModelProvider;

  public MediaBasePresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<MediaBaseModel> modelProvider, Provider<MediaBaseModel> mMediaBaseModelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.mMediaBaseModelProvider = mMediaBaseModelProvider;
  }

  @Override
  public MediaBasePresenter get() {
    MediaBasePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    // Runs last, so the base-class injection never sees mMediaBaseModel set.
    MediaBasePresenter_MembersInjector.injectMMediaBaseModel(instance, mMediaBaseModelProvider.get());
    return instance;
  }

  public static MediaBasePresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<MediaBaseModel> modelProvider, Provider<MediaBaseModel> mMediaBaseModelProvider) {
    return new MediaBasePresenter_Factory(cacheProvider, modelProvider, mMediaBaseModelProvider);
  }

  public static MediaBasePresenter newInstance() {
    return new MediaBasePresenter();
  }
}

/*
 * Injects an existing MediaBasePresenter in the same order as its factory. The inherited cache and
 * model come first, then mMediaBaseModel. Every injectMembers call takes new values from all three
 * providers, so injecting one object twice can replace its fields with different instances when
 * the bindings are unscoped. The static injectMMediaBaseModel is the shared step that
 * MediaBasePresenter_Factory also calls.
 */
package io.zaltevia.common.media.mvp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaBasePresenter_MembersInjector implements MembersInjector<MediaBasePresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<MediaBaseModel> modelProvider;

  private final Provider<MediaBaseModel> mMediaBaseModelProvider;

  public MediaBasePresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<MediaBaseModel> modelProvider, Provider<MediaBaseModel> mMediaBaseModelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.mMediaBaseModelProvider = mMediaBaseModelProvider;
  }

  public static MembersInjector<MediaBasePresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<MediaBaseModel> modelProvider,
      Provider<MediaBaseModel> mMediaBaseModelProvider) {
    return new MediaBasePresenter_MembersInjector(cacheProvider, modelProvider, mMediaBaseModelProvider);
  }

  @Override
  public void injectMembers(MediaBasePresenter instance) {
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    // Runs after the base fields are set, matching the factory's get().
    injectMMediaBaseModel(instance, mMediaBaseModelProvider.get());
  }

  // Assigns the field directly; the annotation string names it by its fully qualified path, so the
  // field must stay reachable from this package under that name.
  @InjectedFieldSignature("io.zaltevia.common.media.mvp.MediaBasePresenter.mMediaBaseModel")
  public static void injectMMediaBaseModel(MediaBasePresenter instance,
      MediaBaseModel mMediaBaseModel) {
    instance.mMediaBaseModel = mMediaBaseModel;
  }
}

/*
 * Builds MediaBaseModel for Dagger. get() makes a bare instance through newInstance(), then sets
 * the base class's sp field and this class's mApi from their providers. Both providers are asked
 * again on every get(). Whether instances share one SharePreferencesUtil or one CommonApi
 * therefore depends on how those bindings are scoped.
 */
package io.zaltevia.common.media.mvp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.api.CommonApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaBaseModel_Factory implements Factory<MediaBaseModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<CommonApi> mApiProvider;

  public MediaBaseModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<CommonApi> mApiProvider) {
    this.spProvider = spProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MediaBaseModel get() {
    MediaBaseModel instance = newInstance();
    // The inherited field is filled before the subclass field, the same order
    // MediaBaseModel_MembersInjector uses.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    MediaBaseModel_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MediaBaseModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<CommonApi> mApiProvider) {
    return new MediaBaseModel_Factory(spProvider, mApiProvider);
  }

  public static MediaBaseModel newInstance() {
    return new MediaBaseModel();
  }
}

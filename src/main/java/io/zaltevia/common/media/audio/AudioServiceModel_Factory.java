/*
 * Dagger factory for AudioServiceModel. Each get() builds a new instance with the no-argument
 * constructor and then injects it, taking fresh values from both providers on every call. create()
 * only stores the providers, and newInstance() skips injection.
 */
package io.zaltevia.common.media.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.media.api.MediaApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioServiceModel_Factory implements Factory<AudioServiceModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MediaApi> apiProvider;

  public AudioServiceModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<MediaApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AudioServiceModel get() {
    AudioServiceModel instance = newInstance();
    // The inherited field comes first: BaseModel's sp is set before AudioServiceModel's own api,
    // the same order the members injector uses.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    AudioServiceModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AudioServiceModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<MediaApi> apiProvider) {
    return new AudioServiceModel_Factory(spProvider, apiProvider);
  }

  public static AudioServiceModel newInstance() {
    return new AudioServiceModel();
  }
}

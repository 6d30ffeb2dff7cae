/*
 * Fills the injectable fields of an AudioServiceModel that already exists, without constructing
 * it. injectMembers sets the inherited sp through BaseModel's injector, then api. The providers
 * are queried on each call, so every injected instance gets whatever they return at that time.
 */
package io.zaltevia.common.media.audio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.common.media.api.MediaApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioServiceModel_MembersInjector implements MembersInjector<AudioServiceModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MediaApi> apiProvider;

  public AudioServiceModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<MediaApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AudioServiceModel> create(Provider<SharePreferencesUtil> spProvider,
      Provider<MediaApi> apiProvider) {
    return new AudioServiceModel_MembersInjector(spProvider, apiProvider);
  }

  @Override
  public void injectMembers(AudioServiceModel instance) {
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    injectApi(instance, apiProvider.get());
  }

  // Writes the field directly, which works because api is visible within this package. The factory
  // calls this static method too.
  @InjectedFieldSignature("io.zaltevia.common.media.audio.AudioServiceModel.api")
  public static void injectApi(AudioServiceModel instance, MediaApi api) {
    instance.api = api;
  }
}

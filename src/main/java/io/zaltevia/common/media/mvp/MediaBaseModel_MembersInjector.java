/*
 * Fills the injected fields of a MediaBaseModel that already exists. injectMembers first sets the
 * inherited sp field through BaseModel_MembersInjector, then sets mApi through the static
 * injectMApi. Each call takes fresh values from both providers. injectMApi assigns the field
 * directly, so mApi has to stay visible from this package for the assignment to compile.
 */
package io.zaltevia.common.media.mvp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.common.api.CommonApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaBaseModel_MembersInjector implements MembersInjector<MediaBaseModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<CommonApi> mApiProvider;

  public MediaBaseModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<CommonApi> mApiProvider) {
    this.spProvider = spProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MediaBaseModel> create(Provider<SharePreferencesUtil> spProvider,
      Provider<CommonApi> mApiProvider) {
    return new MediaBaseModel_MembersInjector(spProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MediaBaseModel instance) {
    // Base-class fields come first, so the inherited part of the object is complete before the
    // subclass field is set.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  // The annotation records the fully qualified field that this method assigns. The field name in
  // MediaBaseModel and this string must agree.
  @InjectedFieldSignature("io.zaltevia.common.media.mvp.MediaBaseModel.mApi")
  public static void injectMApi(MediaBaseModel instance, CommonApi mApi) {
    instance.mApi = mApi;
  }
}

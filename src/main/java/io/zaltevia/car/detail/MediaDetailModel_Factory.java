/*
 * Builds MediaDetailModel objects for Dagger. get creates one with the no-argument constructor,
 * then sets its preferences helper through the base-model injector. The model it returns therefore
 * already holds the helper.
 */
package io.zaltevia.car.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaDetailModel_Factory implements Factory<MediaDetailModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public MediaDetailModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public MediaDetailModel get() {
    MediaDetailModel instance = newInstance();
    // The helper is set after construction, so the model's constructor cannot use it.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static MediaDetailModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new MediaDetailModel_Factory(spProvider);
  }

  // Returns a model whose preferences helper is not yet set; get fills it in right afterwards.
  public static MediaDetailModel newInstance() {
    return new MediaDetailModel();
  }
}

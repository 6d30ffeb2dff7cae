/*
 * Sets the preferences helper on a MediaDetailModel that was built elsewhere and passed in. The
 * provider is held from construction, and it is asked for a value on each injectMembers call.
 */
package io.zaltevia.car.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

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
public final class MediaDetailModel_MembersInjector implements MembersInjector<MediaDetailModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public MediaDetailModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<MediaDetailModel> create(
      Provider<SharePreferencesUtil> spProvider) {
    return new MediaDetailModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(MediaDetailModel instance) {
    // Uses the same base-model injector call as MediaDetailModel_Factory.get, so a model built
    // either way ends up with its helper set in the same way.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}

/*
 * Injects the fields of an existing PrivateSettingModel. injectMembers sets the base model's sp
 * field from its provider and then the api field. The static injectApi that writes api is also
 * used by PrivateSettingModel_Factory after it constructs a new model, so both paths assign api
 * identically.
 */
package io.zaltevia.car.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.car.api.MainApi;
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
public final class PrivateSettingModel_MembersInjector implements MembersInjector<PrivateSettingModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public PrivateSettingModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PrivateSettingModel> create(
      Provider<SharePreferencesUtil> spProvider, Provider<MainApi> apiProvider) {
    return new PrivateSettingModel_MembersInjector(spProvider, apiProvider);
  }

  @Override
  public void injectMembers(PrivateSettingModel instance) {
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.car.setting.PrivateSettingModel.api")
  public static void injectApi(PrivateSettingModel instance, MainApi api) {
    // This is a direct field assignment with no check: a null api is stored, and repeated
    // injection replaces the previous value.
    instance.api = api;
  }
}

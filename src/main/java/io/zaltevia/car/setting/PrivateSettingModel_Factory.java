/*
 * Creates PrivateSettingModel instances. get builds the model with its no-argument constructor,
 * then injects the shared-preferences helper into the sp field through the base model's injector.
 * After that it sets the model's own api field.
 */
package io.zaltevia.car.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateSettingModel_Factory implements Factory<PrivateSettingModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public PrivateSettingModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PrivateSettingModel get() {
    PrivateSettingModel instance = newInstance();
    // Each get call asks both providers again, so whether models share one preferences helper or
    // api instance depends on how those providers are scoped.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    PrivateSettingModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PrivateSettingModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    return new PrivateSettingModel_Factory(spProvider, apiProvider);
  }

  public static PrivateSettingModel newInstance() {
    return new PrivateSettingModel();
  }
}

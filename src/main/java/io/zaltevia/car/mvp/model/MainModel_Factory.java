/*
 * Builds MainModel objects with the no-argument constructor and then fills their fields from two
 * providers. The SharePreferencesUtil value is set through BaseModel_MembersInjector and the
 * CommonApi value through MainModel_MembersInjector, so both injectors must stay in step with the
 * fields of MainModel and its base class.
 */
package io.zaltevia.car.mvp.model;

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
public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<CommonApi> commonApiProvider;

  public MainModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<CommonApi> commonApiProvider) {
    this.spProvider = spProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public MainModel get() {
    // Fields are assigned only after construction, so code run inside the MainModel constructor
    // sees the injected values still unset.
    MainModel instance = newInstance();
    // Each get() asks both providers again, so a new MainModel receives whatever they return at
    // that moment, fresh or shared depending on the binding's scope.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    MainModel_MembersInjector.injectCommonApi(instance, commonApiProvider.get());
    return instance;
  }

  public static MainModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<CommonApi> commonApiProvider) {
    return new MainModel_Factory(spProvider, commonApiProvider);
  }

  public static MainModel newInstance() {
    return new MainModel();
  }
}

/*
 * Builds CfModel objects for Dagger. get constructs a bare instance, then sets the
 * shared-preferences field declared on the base model and the api field declared on CfModel, each
 * from its own provider. create only wraps the two providers, and newInstance returns a model with
 * neither field set.
 */
package io.zaltevia.car.classification.main;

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
public final class CfModel_Factory implements Factory<CfModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public CfModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CfModel get() {
    // Whether repeated get calls share the same preferences or API object depends on how the
    // providers are scoped, not on this class.
    CfModel instance = newInstance();
    // The base-class field is filled before the subclass field, the same order that
    // CfModel_MembersInjector.injectMembers uses.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    CfModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CfModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    return new CfModel_Factory(spProvider, apiProvider);
  }

  public static CfModel newInstance() {
    return new CfModel();
  }
}

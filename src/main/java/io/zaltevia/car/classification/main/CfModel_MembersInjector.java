/*
 * Fills the injectable fields of a CfModel that already exists. injectMembers first sets the base
 * model's preferences field through BaseModel_MembersInjector, then the model's own api field
 * through injectApi. CfModel_Factory.get calls the same static injectApi, so a model built by the
 * factory and one injected afterwards get api assigned by the same code.
 */
package io.zaltevia.car.classification.main;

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
    "rawtypes"
})
public final class CfModel_MembersInjector implements MembersInjector<CfModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public CfModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CfModel> create(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    return new CfModel_MembersInjector(spProvider, apiProvider);
  }

  @Override
  public void injectMembers(CfModel instance) {
    // Each call reads a value from the provider, so injecting twice may assign different objects
    // if the provider is unscoped.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    injectApi(instance, apiProvider.get());
  }

  // The annotation names the field this method writes. Because the field is assigned directly,
  // CfModel.api must stay visible to this class in the same package, or this will not compile.
  @InjectedFieldSignature("io.zaltevia.car.classification.main.CfModel.api")
  public static void injectApi(CfModel instance, MainApi api) {
    instance.api = api;
  }
}

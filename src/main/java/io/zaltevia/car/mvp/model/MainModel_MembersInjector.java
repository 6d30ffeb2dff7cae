/*
 * Fills the injectable fields of an already constructed MainModel: first the SharePreferencesUtil
 * value declared on its base class, via BaseModel_MembersInjector, then its own commonApi field.
 * The static injectCommonApi is also called by MainModel_Factory, so construction and later member
 * injection assign that field in the same way.
 */
package io.zaltevia.car.mvp.model;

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
public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<CommonApi> commonApiProvider;

  public MainModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<CommonApi> commonApiProvider) {
    this.spProvider = spProvider;
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<MainModel> create(Provider<SharePreferencesUtil> spProvider,
      Provider<CommonApi> commonApiProvider) {
    return new MainModel_MembersInjector(spProvider, commonApiProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    // Base-class field first, then the subclass field; each injectMembers call pulls new values
    // from both providers and overwrites any earlier ones.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    injectCommonApi(instance, commonApiProvider.get());
  }

  // The annotation records which field this setter writes; because it is a plain field assignment
  // from another class, commonApi cannot be private and must stay visible within this package.
  @InjectedFieldSignature("io.zaltevia.car.mvp.model.MainModel.commonApi")
  public static void injectCommonApi(MainModel instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }
}

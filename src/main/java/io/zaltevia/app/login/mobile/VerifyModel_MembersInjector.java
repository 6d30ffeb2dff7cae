/*
 * Fills the sp and api fields of a VerifyModel that already exists. injectMembers reads one value
 * from each provider and writes the base-class field before the subclass field.
 */
package io.zaltevia.app.login.mobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.login.http.LoginApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyModel_MembersInjector implements MembersInjector<VerifyModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<LoginApi> apiProvider;

  public VerifyModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<LoginApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<VerifyModel> create(Provider<SharePreferencesUtil> spProvider,
      Provider<LoginApi> apiProvider) {
    return new VerifyModel_MembersInjector(spProvider, apiProvider);
  }

  @Override
  public void injectMembers(VerifyModel instance) {
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * VerifyModel_Factory calls this same static setter, so both paths write api identically. The
   * plain assignment stores a null argument as null and needs the field visible in this package.
   */
  @InjectedFieldSignature("io.zaltevia.app.login.mobile.VerifyModel.api")
  public static void injectApi(VerifyModel instance, LoginApi api) {
    instance.api = api;
  }
}

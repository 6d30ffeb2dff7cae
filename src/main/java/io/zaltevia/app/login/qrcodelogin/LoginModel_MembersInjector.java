/*
 * Fills the injectable fields of a LoginModel that already exists. injectMembers sets the sp field
 * declared on the base model through BaseModel_MembersInjector, then sets api through injectApi,
 * and takes a fresh value from each provider on every call.
 */
package io.zaltevia.app.login.qrcodelogin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.login.http.LoginApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<LoginApi> apiProvider;

  public LoginModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<LoginApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<SharePreferencesUtil> spProvider,
      Provider<LoginApi> apiProvider) {
    return new LoginModel_MembersInjector(spProvider, apiProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    // Base-class field first, in the same order that LoginModel_Factory.get uses.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Static so LoginModel_Factory can set api on a model it built itself without creating this
   * injector; it assigns the field directly, so api must be reachable from this package.
   */
  @InjectedFieldSignature("io.zaltevia.app.login.qrcodelogin.LoginModel.api")
  public static void injectApi(LoginModel instance, LoginApi api) {
    instance.api = api;
  }
}

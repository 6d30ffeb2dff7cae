/*
 * Builds LoginModel instances for the dependency graph. get creates a bare model with newInstance,
 * then sets its inherited sp field and then its own api field, and asks both providers again on
 * every call.
 */
package io.zaltevia.app.login.qrcodelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.login.http.LoginApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<LoginApi> apiProvider;

  public LoginModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<LoginApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginModel get() {
    LoginModel instance = newInstance();
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    LoginModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<LoginApi> apiProvider) {
    return new LoginModel_Factory(spProvider, apiProvider);
  }

  /**
   * Returns a model with no fields injected, so a caller using it directly must set sp and api
   * itself.
   */
  public static LoginModel newInstance() {
    return new LoginModel();
  }
}

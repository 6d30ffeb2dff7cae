/*
 * Sets the api field on an ExposeLoginModel that has already been constructed. injectMembers pulls
 * a LoginApi from the provider on each call. The static injectApi is shared with
 * ExposeLoginModel_Factory, so both paths assign the field the same way.
 */
package io.zaltevia.app.login.serviceimpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.login.http.LoginApi;

import javax.inject.Provider;

@DaggerGenerated
public final class ExposeLoginModel_MembersInjector implements MembersInjector<ExposeLoginModel> {
  private final Provider<LoginApi> apiProvider;

  public ExposeLoginModel_MembersInjector(Provider<LoginApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ExposeLoginModel> create(Provider<LoginApi> apiProvider) {
    return new ExposeLoginModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ExposeLoginModel instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.app.login.serviceimpl.ExposeLoginModel.api")
  public static void injectApi(ExposeLoginModel instance, LoginApi api) {
    instance.api = api;
  }
}

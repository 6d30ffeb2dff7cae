/*
 * Supplies ExposeLoginModel instances. get calls the injectable no-argument constructor and then
 * sets the public api field from the provider through ExposeLoginModel_MembersInjector.injectApi.
 * The provider is queried on every get call, and no instance is kept here.
 */
package io.zaltevia.app.login.serviceimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.login.http.LoginApi;

import javax.inject.Provider;

@DaggerGenerated
public final class ExposeLoginModel_Factory implements Factory<ExposeLoginModel> {
  private final Provider<LoginApi> apiProvider;

  public ExposeLoginModel_Factory(Provider<LoginApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExposeLoginModel get() {
    ExposeLoginModel instance = newInstance();
    ExposeLoginModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ExposeLoginModel_Factory create(Provider<LoginApi> apiProvider) {
    return new ExposeLoginModel_Factory(apiProvider);
  }

  public static ExposeLoginModel newInstance() {
    return new ExposeLoginModel();
  }
}

/*
 * Builds QrCodeModel objects for Dagger. get() creates a bare instance through the no-argument
 * constructor. It then sets the base-model field sp and the api field from the two providers, in
 * that order.
 */
package io.zaltevia.app.login.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.login.http.LoginApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class QrCodeModel_Factory implements Factory<QrCodeModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<LoginApi> apiProvider;

  public QrCodeModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<LoginApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public QrCodeModel get() {
    QrCodeModel instance = newInstance();
    // Each get() asks both providers again, so whether two models share one SharePreferencesUtil
    // or LoginApi depends only on how those providers are scoped.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    QrCodeModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static QrCodeModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<LoginApi> apiProvider) {
    return new QrCodeModel_Factory(spProvider, apiProvider);
  }

  public static QrCodeModel newInstance() {
    return new QrCodeModel();
  }
}

/*
 * Creates QrCodePresenter objects. get() builds a bare presenter through the no-argument
 * constructor and then sets only the two base-presenter fields, cache and model, each from its
 * provider, with cache written first.
 */
package io.zaltevia.app.login.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<QrCodeModel> modelProvider;

  public QrCodePresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<QrCodeModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public QrCodePresenter get() {
    QrCodePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static QrCodePresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<QrCodeModel> modelProvider) {
    return new QrCodePresenter_Factory(cacheProvider, modelProvider);
  }

  /**
   * Returns a presenter whose cache and model are still unset. QrCodePresenter_MembersInjector or
   * the setters in BasePresenter_MembersInjector can fill them.
   */
  public static QrCodePresenter newInstance() {
    return new QrCodePresenter();
  }
}

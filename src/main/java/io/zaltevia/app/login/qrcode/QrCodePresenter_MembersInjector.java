/*
 * Fills the cache and model fields of an existing QrCodePresenter by passing both writes to the
 * shared base-presenter setters. Unlike VerifyPresenter_MembersInjector, it declares no setters of
 * its own.
 */
package io.zaltevia.app.login.qrcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class QrCodePresenter_MembersInjector implements MembersInjector<QrCodePresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<QrCodeModel> modelProvider;

  public QrCodePresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<QrCodeModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<QrCodePresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<QrCodeModel> modelProvider) {
    return new QrCodePresenter_MembersInjector(cacheProvider, modelProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same presenter twice can replace its
   * model with a different instance unless the model binding is scoped.
   */
  @Override
  public void injectMembers(QrCodePresenter instance) {
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

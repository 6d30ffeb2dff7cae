/*
 * Dagger members injector for an existing PayPresenter. injectMembers fills the FCache and the
 * PayModel through BasePresenter_MembersInjector, then the presenter's own api field through
 * injectApi. PayPresenter_Factory calls the same static injectApi after it constructs an instance,
 * so both creation paths write that field the same way.
 */
package io.zaltevia.car.pay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class PayPresenter_MembersInjector implements MembersInjector<PayPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<PayModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public PayPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<PayModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PayPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<PayModel> modelProvider,
      Provider<MainApi> apiProvider) {
    return new PayPresenter_MembersInjector(cacheProvider, modelProvider, apiProvider);
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    // Each provider is read once per call, in the order cache, model, api, which matches the
    // factory.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Assigns the field directly, so PayPresenter.api must not be private and must be reachable from
   * this package; the annotation names the field this method writes.
   */
  @InjectedFieldSignature("io.zaltevia.car.pay.PayPresenter.api")
  public static void injectApi(PayPresenter instance, MainApi api) {
    instance.api = api;
  }
}

/*
 * Dagger factory for PayPresenter: get() calls the no-argument constructor and then sets three
 * dependencies. It sets the FCache and the PayModel through BasePresenter_MembersInjector, then
 * the presenter's own MainApi field through the static PayPresenter_MembersInjector.injectApi. The
 * three providers are kept for the factory's lifetime and are read only inside get().
 */
package io.zaltevia.car.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<PayModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public PayPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<PayModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PayPresenter get() {
    PayPresenter instance = newInstance();
    // The base-class fields (cache, then model) are set before the subclass api field, the same
    // order that PayPresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    PayPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PayPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<PayModel> modelProvider, Provider<MainApi> apiProvider) {
    return new PayPresenter_Factory(cacheProvider, modelProvider, apiProvider);
  }

  /**
   * Returns a presenter with no injection done: cache, model and api stay unset until the injector
   * methods run on it.
   */
  public static PayPresenter newInstance() {
    return new PayPresenter();
  }
}

/*
 * Builds AccountCancelPresenter instances for Dagger. get creates the presenter with its
 * no-argument constructor, then fills in the cache and model fields through the base presenter's
 * injector, and then the presenter's own api field. Each get call pulls one value from each of the
 * three providers.
 */
package io.zaltevia.car.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;
import io.zaltevia.common.simple.SimpleBaseModel;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCancelPresenter_Factory implements Factory<AccountCancelPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SimpleBaseModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public AccountCancelPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<SimpleBaseModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountCancelPresenter get() {
    // Fields are set only after construction, so the presenter's constructor cannot rely on cache,
    // model or api. Every call asks each provider again, so whether presenters share these values
    // depends on how the providers are scoped.
    AccountCancelPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    AccountCancelPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AccountCancelPresenter_Factory create(
      Provider<FCache<String, Object>> cacheProvider, Provider<SimpleBaseModel> modelProvider,
      Provider<MainApi> apiProvider) {
    return new AccountCancelPresenter_Factory(cacheProvider, modelProvider, apiProvider);
  }

  public static AccountCancelPresenter newInstance() {
    return new AccountCancelPresenter();
  }
}

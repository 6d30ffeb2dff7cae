/*
 * Fills in the injectable fields of an AccountCancelPresenter that already exists, using the same
 * three providers as the factory. injectMembers writes the base presenter's cache and model first
 * and then the api field. The static injectApi is also called by AccountCancelPresenter_Factory
 * right after it constructs a presenter, so both paths set api the same way.
 */
package io.zaltevia.car.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;
import io.zaltevia.common.simple.SimpleBaseModel;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountCancelPresenter_MembersInjector implements MembersInjector<AccountCancelPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SimpleBaseModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public AccountCancelPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<SimpleBaseModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AccountCancelPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<SimpleBaseModel> modelProvider,
      Provider<MainApi> apiProvider) {
    return new AccountCancelPresenter_MembersInjector(cacheProvider, modelProvider, apiProvider);
  }

  @Override
  public void injectMembers(AccountCancelPresenter instance) {
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    // Base-class fields are injected before the subclass field, which matches the order used by
    // the factory's get.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.car.setting.AccountCancelPresenter.api")
  public static void injectApi(AccountCancelPresenter instance, MainApi api) {
    // This is a plain field write with no check: a null api is stored as is, and a second
    // injection overwrites the earlier value.
    instance.api = api;
  }
}

/*
 * Injects the fields of an existing CfPresenter. injectMembers sets the cache and model through
 * BasePresenter_MembersInjector, then sets api through this class's static injectApi.
 * CfPresenter_Factory.get reuses that same injectApi after it constructs a presenter, so both
 * routes write the field identically. Each injectMembers call reads all three providers once.
 */
package io.zaltevia.car.classification.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CfPresenter_MembersInjector implements MembersInjector<CfPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<CfModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public CfPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<CfModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CfPresenter> create(Provider<FCache<String, Object>> cacheProvider,
      Provider<CfModel> modelProvider, Provider<MainApi> apiProvider) {
    return new CfPresenter_MembersInjector(cacheProvider, modelProvider, apiProvider);
  }

  @Override
  public void injectMembers(CfPresenter instance) {
    // The shared base fields go first, so every presenter subclass fills them the same way before
    // it sets its own fields.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    injectApi(instance, apiProvider.get());
  }

  // The annotation records the exact field written. The direct assignment needs CfPresenter.api to
  // be visible from this package.
  @InjectedFieldSignature("io.zaltevia.car.classification.main.CfPresenter.api")
  public static void injectApi(CfPresenter instance, MainApi api) {
    instance.api = api;
  }
}

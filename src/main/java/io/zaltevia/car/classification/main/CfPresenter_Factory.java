/*
 * Produces CfPresenter objects. get calls the no-argument constructor, then sets three fields in
 * order: the cache and model inherited from the base presenter, then the presenter's own api. The
 * model comes from a CfModel provider, so getting a presenter also pulls a CfModel from that
 * provider. create wraps the three providers without calling any of them.
 */
package io.zaltevia.car.classification.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CfPresenter_Factory implements Factory<CfPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<CfModel> modelProvider;

  private final Provider<MainApi> apiProvider;

  public CfPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<CfModel> modelProvider, Provider<MainApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CfPresenter get() {
    CfPresenter instance = newInstance();
    // The base-class fields are assigned before the subclass field, in the same order as
    // CfPresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    CfPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CfPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<CfModel> modelProvider, Provider<MainApi> apiProvider) {
    return new CfPresenter_Factory(cacheProvider, modelProvider, apiProvider);
  }

  // The presenter returned here has not had its cache, model or api set by this method.
  public static CfPresenter newInstance() {
    return new CfPresenter();
  }
}

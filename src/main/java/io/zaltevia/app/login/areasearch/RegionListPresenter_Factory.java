/*
 * Dagger factory for RegionListPresenter: get() calls the no-argument constructor, then injects
 * BasePresenter's cache and model fields and finally the presenter's own mModel field. Each
 * dependency comes from its own provider call, so the base model field and mModel may be separate
 * RegionListModel objects unless the binding is scoped.
 */
package io.zaltevia.app.login.areasearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionListPresenter_Factory implements Factory<RegionListPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  // Feeds the model field inherited from BasePresenter; mModelProvider below feeds the subclass
  // field mModel, although both provide the same type.
  private final Provider<RegionListModel> modelProvider;

  private final Provider<RegionListModel> mModelProvider;

  public RegionListPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<RegionListModel> modelProvider, Provider<RegionListModel> mModelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public RegionListPresenter get() {
    RegionListPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    RegionListPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static RegionListPresenter_Factory create(
      Provider<FCache<String, Object>> cacheProvider, Provider<RegionListModel> modelProvider,
      Provider<RegionListModel> mModelProvider) {
    return new RegionListPresenter_Factory(cacheProvider, modelProvider, mModelProvider);
  }

  public static RegionListPresenter newInstance() {
    return new RegionListPresenter();
  }
}

/*
 * Dagger members injector that fills an already constructed RegionListPresenter. The cache and
 * model fields declared in BasePresenter go through BasePresenter's injector, while the
 * presenter's own mModel field is set by the static injectMModel here. The presenter's factory
 * reuses injectMModel, so both paths write that field the same way.
 */
package io.zaltevia.app.login.areasearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionListPresenter_MembersInjector implements MembersInjector<RegionListPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<RegionListModel> modelProvider;

  private final Provider<RegionListModel> mModelProvider;

  public RegionListPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<RegionListModel> modelProvider, Provider<RegionListModel> mModelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<RegionListPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<RegionListModel> modelProvider,
      Provider<RegionListModel> mModelProvider) {
    return new RegionListPresenter_MembersInjector(cacheProvider, modelProvider, mModelProvider);
  }

  @Override
  public void injectMembers(RegionListPresenter instance) {
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    // This is a separate get() from the base model's provider, so getInitRegionList reads mModel,
    // which need not be the same object as the base class model.
    injectMModel(instance, mModelProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.app.login.areasearch.RegionListPresenter.mModel")
  public static void injectMModel(RegionListPresenter instance, RegionListModel mModel) {
    // A direct field write, which requires mModel to stay visible from this class.
    instance.mModel = mModel;
  }
}

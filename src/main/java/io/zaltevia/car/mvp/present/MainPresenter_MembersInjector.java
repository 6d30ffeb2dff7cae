/*
 * Injects an existing MainPresenter by setting the two fields filled by
 * BasePresenter_MembersInjector, the FCache of String to Object and the MainModel. No field of
 * MainPresenter itself is set here, so this injector only delegates to the base-class helpers.
 */
package io.zaltevia.car.mvp.present;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.car.mvp.model.MainModel;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<MainModel> modelProvider;

  public MainPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<MainModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<FCache<String, Object>> cacheProvider,
      Provider<MainModel> modelProvider) {
    return new MainPresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Same order as MainPresenter_Factory.get(), cache then model, each requested anew from its
    // provider on every call.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

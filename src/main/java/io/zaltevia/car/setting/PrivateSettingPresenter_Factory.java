/*
 * Creates PrivateSettingPresenter instances whose model provider is typed as PrivateSettingModel,
 * unlike the SimpleBaseModel given to the account-cancel presenter. get constructs the presenter,
 * then sets the cache and model fields through the base presenter's injector. No
 * presenter-specific field is injected here.
 */
package io.zaltevia.car.setting;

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
public final class PrivateSettingPresenter_Factory implements Factory<PrivateSettingPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<PrivateSettingModel> modelProvider;

  public PrivateSettingPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<PrivateSettingModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrivateSettingPresenter get() {
    PrivateSettingPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    // A model is fetched on every call, so whether two presenters share one PrivateSettingModel
    // depends on how modelProvider is scoped.
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static PrivateSettingPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<PrivateSettingModel> modelProvider) {
    return new PrivateSettingPresenter_Factory(cacheProvider, modelProvider);
  }

  public static PrivateSettingPresenter newInstance() {
    return new PrivateSettingPresenter();
  }
}

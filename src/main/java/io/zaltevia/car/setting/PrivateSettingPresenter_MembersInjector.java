/*
 * Injects an existing PrivateSettingPresenter with its cache and model, passing both writes to the
 * base presenter's injector. Unlike the account-cancel injector, it sets no api field here. The
 * api reaches PrivateSettingModel through that model's own injector instead.
 */
package io.zaltevia.car.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivateSettingPresenter_MembersInjector implements MembersInjector<PrivateSettingPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<PrivateSettingModel> modelProvider;

  public PrivateSettingPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<PrivateSettingModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PrivateSettingPresenter> create(
      Provider<FCache<String, Object>> cacheProvider,
      Provider<PrivateSettingModel> modelProvider) {
    return new PrivateSettingPresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(PrivateSettingPresenter instance) {
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    // Cache is set before model, the same order the factory uses. Both values come fresh from
    // their providers on every injectMembers call.
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

/*
 * Dagger factory for RecommendModel: get() builds a RecommendModel with its no-argument
 * constructor, sets the SharePreferencesUtil dependency through BaseModel_MembersInjector, then
 * sets the model's own MainApi field through RecommendModel_MembersInjector.injectApi. Unlike the
 * pay and playlist models, this model takes a MainApi directly.
 */
package io.zaltevia.car.recommend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendModel_Factory implements Factory<RecommendModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public RecommendModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RecommendModel get() {
    RecommendModel instance = newInstance();
    // The base-class field is set first and the subclass api field second, the same order that
    // injectMembers uses.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    RecommendModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static RecommendModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    return new RecommendModel_Factory(spProvider, apiProvider);
  }

  /**
   * Returns a model with no injection done; sp and api stay unset until the injector methods run
   * on it.
   */
  public static RecommendModel newInstance() {
    return new RecommendModel();
  }
}

/*
 * Dagger members injector for an existing RecommendModel. injectMembers fills the
 * SharePreferencesUtil dependency through BaseModel_MembersInjector, then the model's own api
 * field through injectApi. RecommendModel_Factory calls the same static injectApi after it
 * constructs an instance, so both creation paths set the field identically.
 */
package io.zaltevia.car.recommend;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendModel_MembersInjector implements MembersInjector<RecommendModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public RecommendModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RecommendModel> create(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    return new RecommendModel_MembersInjector(spProvider, apiProvider);
  }

  @Override
  public void injectMembers(RecommendModel instance) {
    // Each provider is read once per call, sp before api.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Assigns the field directly, so RecommendModel.api must not be private and must be reachable
   * from this package; the annotation names the field this method writes.
   */
  @InjectedFieldSignature("io.zaltevia.car.recommend.RecommendModel.api")
  public static void injectApi(RecommendModel instance, MainApi api) {
    instance.api = api;
  }
}

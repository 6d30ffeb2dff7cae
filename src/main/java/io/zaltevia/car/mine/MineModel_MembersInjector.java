/*
 * Injects an existing MineModel. The inherited SharePreferencesUtil is set through
 * BaseModel_MembersInjector, and api is set by this class's own injectApi, which MineModel_Factory
 * also calls.
 */
package io.zaltevia.car.mine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class MineModel_MembersInjector implements MembersInjector<MineModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public MineModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MineModel> create(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    return new MineModel_MembersInjector(spProvider, apiProvider);
  }

  @Override
  public void injectMembers(MineModel instance) {
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    // api is declared in MineModel rather than the base model, so it is written by this class's
    // helper instead of the base injector.
    injectApi(instance, apiProvider.get());
  }

  /**
   * The annotation names the field this method writes. The method is static and public so the
   * factory can set api without a members-injector instance.
   */
  @InjectedFieldSignature("io.zaltevia.car.mine.MineModel.api")
  public static void injectApi(MineModel instance, MainApi api) {
    // A plain field assignment, so api must be visible from this package. A null argument is
    // stored as it is.
    instance.api = api;
  }
}

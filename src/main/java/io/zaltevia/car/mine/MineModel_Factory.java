/*
 * Creates MineModel objects for Dagger: it constructs one with no arguments, sets the
 * SharePreferencesUtil inherited from the base model, then sets MineModel's own api field.
 */
package io.zaltevia.car.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public MineModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MineModel get() {
    MineModel instance = newInstance();
    // The base-class field is written before the subclass field, in the same order as
    // MineModel_MembersInjector.injectMembers. Both are set only after construction.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    MineModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MineModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    return new MineModel_Factory(spProvider, apiProvider);
  }

  /**
   * The returned model has both the preferences field and api unset.
   */
  public static MineModel newInstance() {
    return new MineModel();
  }
}

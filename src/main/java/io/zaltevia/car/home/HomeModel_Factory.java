/*
 * Creates HomeModel objects for Dagger in two steps: a no-argument construction, then injection of
 * the SharePreferencesUtil field through the base model's members injector.
 */
package io.zaltevia.car.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public HomeModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public HomeModel get() {
    HomeModel instance = newInstance();
    // The preferences field is set only after construction, so HomeModel's constructor cannot use
    // it.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static HomeModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new HomeModel_Factory(spProvider);
  }

  /**
   * Returns a model whose preferences field is still unset.
   */
  public static HomeModel newInstance() {
    return new HomeModel();
  }
}

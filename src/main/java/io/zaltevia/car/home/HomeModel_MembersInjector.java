/*
 * Fills the SharePreferencesUtil field that HomeModel inherits, on an instance that already
 * exists, by delegating to the base model's injector.
 */
package io.zaltevia.car.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public HomeModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<HomeModel> create(Provider<SharePreferencesUtil> spProvider) {
    return new HomeModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(HomeModel instance) {
    // The provider is asked on every call, so whether models share one preferences object depends
    // on how that binding is scoped.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}

/*
 * Fills the BaseModel shared-preferences field on a SplashModel that already exists. SplashModel
 * declares no injected fields of its own, so this is the only step.
 */
package io.zaltevia.car.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashModel_MembersInjector implements MembersInjector<SplashModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public SplashModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<SplashModel> create(
      Provider<SharePreferencesUtil> spProvider) {
    return new SplashModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(SplashModel instance) {
    // Reads the provider once per call and hands the value to the BaseModel injector.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}

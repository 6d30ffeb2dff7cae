/*
 * Builds a SplashModel by calling its no-argument constructor and then setting the
 * shared-preferences helper that BaseModel declares. get() builds a new model on every call.
 */
package io.zaltevia.car.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashModel_Factory implements Factory<SplashModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public SplashModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public SplashModel get() {
    SplashModel instance = newInstance();
    // The field is set after construction, so the SplashModel constructor must not read it.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static SplashModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new SplashModel_Factory(spProvider);
  }

  public static SplashModel newInstance() {
    return new SplashModel();
  }
}

/*
 * Dagger factory for PayModel: get() builds a PayModel with its no-argument constructor and then
 * sets its SharePreferencesUtil dependency through BaseModel_MembersInjector.injectSp.
 */
package io.zaltevia.car.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public PayModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public PayModel get() {
    PayModel instance = newInstance();
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static PayModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new PayModel_Factory(spProvider);
  }

  /**
   * Returns a PayModel with no injection done; the sp dependency stays unset until injectSp runs
   * on it.
   */
  public static PayModel newInstance() {
    return new PayModel();
  }
}

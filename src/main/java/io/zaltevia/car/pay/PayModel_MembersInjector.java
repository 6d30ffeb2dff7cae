/*
 * Dagger members injector for a PayModel that already exists; injectMembers sets only the
 * SharePreferencesUtil dependency, through BaseModel_MembersInjector.
 */
package io.zaltevia.car.pay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class PayModel_MembersInjector implements MembersInjector<PayModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public PayModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<PayModel> create(Provider<SharePreferencesUtil> spProvider) {
    return new PayModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(PayModel instance) {
    // Reads spProvider at the moment of injection, so the instance received depends on how the
    // SharePreferencesUtil binding is scoped.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}

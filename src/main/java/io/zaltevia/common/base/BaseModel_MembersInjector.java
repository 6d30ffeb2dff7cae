/*
 * Supplies a BaseModel with a SharePreferencesUtil. injectMembers takes one from spProvider and
 * injectSp stores it in the model's sp field.
 */
package io.zaltevia.common.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseModel_MembersInjector implements MembersInjector<BaseModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public BaseModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<BaseModel> create(Provider<SharePreferencesUtil> spProvider) {
    return new BaseModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(BaseModel instance) {
    // The provider is read on each injection; this class keeps no value of its own.
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.common.base.BaseModel.sp")
  public static void injectSp(BaseModel instance, SharePreferencesUtil sp) {
    // Direct field write, so sp cannot be private. injectSp can set the field without a provider.
    instance.sp = sp;
  }
}

/*
 * Dagger factory for RegionListModel: get() constructs a model, then injects the
 * SharePreferencesUtil field inherited from BaseModel through BaseModel's members injector. Each
 * get() builds a new instance, while newInstance() alone skips that injection.
 */
package io.zaltevia.app.login.areasearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionListModel_Factory implements Factory<RegionListModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public RegionListModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public RegionListModel get() {
    RegionListModel instance = newInstance();
    // Field injection runs after construction, so the constructor cannot rely on this field being
    // set.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static RegionListModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new RegionListModel_Factory(spProvider);
  }

  public static RegionListModel newInstance() {
    return new RegionListModel();
  }
}

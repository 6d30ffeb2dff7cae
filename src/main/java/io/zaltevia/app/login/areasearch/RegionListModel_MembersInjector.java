/*
 * Dagger members injector for an existing RegionListModel; the model declares no injected fields
 * of its own, so injection only fills BaseModel's SharePreferencesUtil field through BaseModel's
 * injector.
 */
package io.zaltevia.app.login.areasearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionListModel_MembersInjector implements MembersInjector<RegionListModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public RegionListModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<RegionListModel> create(
      Provider<SharePreferencesUtil> spProvider) {
    return new RegionListModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(RegionListModel instance) {
    // The preference helper is taken from the provider at each injection, not when this injector
    // is created.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}

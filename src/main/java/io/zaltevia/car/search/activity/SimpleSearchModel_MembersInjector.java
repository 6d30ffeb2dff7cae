/*
 * Injects a SharePreferencesUtil into an already built SimpleSearchModel, using the same
 * BaseModel_MembersInjector.injectSp step that SimpleSearchModel_Factory.get() runs after
 * construction.
 */
package io.zaltevia.car.search.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class SimpleSearchModel_MembersInjector implements MembersInjector<SimpleSearchModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public SimpleSearchModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<SimpleSearchModel> create(
      Provider<SharePreferencesUtil> spProvider) {
    return new SimpleSearchModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(SimpleSearchModel instance) {
    // Each call reads spProvider again, so whether models share one value depends on how that
    // provider is scoped.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}

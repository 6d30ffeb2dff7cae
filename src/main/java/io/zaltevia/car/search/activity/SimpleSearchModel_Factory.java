/*
 * Builds SimpleSearchModel instances for Dagger. get() calls the no-argument constructor through
 * newInstance() and then passes spProvider's value to BaseModel_MembersInjector.injectSp.
 */
package io.zaltevia.car.search.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class SimpleSearchModel_Factory implements Factory<SimpleSearchModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public SimpleSearchModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public SimpleSearchModel get() {
    SimpleSearchModel instance = newInstance();
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static SimpleSearchModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new SimpleSearchModel_Factory(spProvider);
  }

  /**
   * Returns an instance with nothing injected yet; only get() adds the SharePreferencesUtil.
   */
  public static SimpleSearchModel newInstance() {
    return new SimpleSearchModel();
  }
}

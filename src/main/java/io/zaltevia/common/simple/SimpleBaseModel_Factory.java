/*
 * Builds SimpleBaseModel for Dagger. get() constructs it with no arguments and sets only the
 * inherited sp field, taking a value from spProvider on every call. newInstance is the bare
 * construction step, and create wraps the provider in a new factory object each time it is called.
 */
package io.zaltevia.common.simple;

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
public final class SimpleBaseModel_Factory implements Factory<SimpleBaseModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public SimpleBaseModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public SimpleBaseModel get() {
    SimpleBaseModel instance = newInstance();
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static SimpleBaseModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new SimpleBaseModel_Factory(spProvider);
  }

  public static SimpleBaseModel newInstance() {
    return new SimpleBaseModel();
  }
}

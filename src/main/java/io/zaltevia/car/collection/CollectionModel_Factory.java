/*
 * Creates CollectionModel objects. Their only injected dependency is the shared-preferences field
 * declared in the base model. get constructs a model and hands it, together with the value from
 * spProvider, to BaseModel_MembersInjector. There is no subclass field to fill, unlike
 * CfModel_Factory.
 */
package io.zaltevia.car.collection;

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
public final class CollectionModel_Factory implements Factory<CollectionModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public CollectionModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public CollectionModel get() {
    CollectionModel instance = newInstance();
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static CollectionModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new CollectionModel_Factory(spProvider);
  }

  // Returns a model whose preferences field has not been set by this method.
  public static CollectionModel newInstance() {
    return new CollectionModel();
  }
}

/*
 * Fills the single injectable field of an existing CollectionModel, namely the base model's
 * shared-preferences field, by delegating to BaseModel_MembersInjector. It declares no field of
 * its own, so there is no static inject method here.
 */
package io.zaltevia.car.collection;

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
public final class CollectionModel_MembersInjector implements MembersInjector<CollectionModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public CollectionModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<CollectionModel> create(
      Provider<SharePreferencesUtil> spProvider) {
    return new CollectionModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(CollectionModel instance) {
    // A new value is read from spProvider on each call, and whether it is the same object each
    // time depends on the provider's scope.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}

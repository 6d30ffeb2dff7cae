/*
 * Builds HistoryListModel objects for Dagger. get creates one with the no-argument constructor,
 * then sets its preferences helper through the base-model injector. The model it returns therefore
 * already holds the helper.
 */
package io.zaltevia.car.historylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryListModel_Factory implements Factory<HistoryListModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public HistoryListModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public HistoryListModel get() {
    HistoryListModel instance = newInstance();
    // The helper is set after construction, so the model's constructor cannot use it.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static HistoryListModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new HistoryListModel_Factory(spProvider);
  }

  // Returns a model whose preferences helper is not yet set; get fills it in right afterwards.
  public static HistoryListModel newInstance() {
    return new HistoryListModel();
  }
}

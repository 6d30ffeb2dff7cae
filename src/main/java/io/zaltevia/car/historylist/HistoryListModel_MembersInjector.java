/*
 * Sets the preferences helper on a HistoryListModel that was built elsewhere and passed in. The
 * provider is held from construction, and it is asked for a value on each injectMembers call.
 */
package io.zaltevia.car.historylist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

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
public final class HistoryListModel_MembersInjector implements MembersInjector<HistoryListModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public HistoryListModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<HistoryListModel> create(
      Provider<SharePreferencesUtil> spProvider) {
    return new HistoryListModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(HistoryListModel instance) {
    // Uses the same base-model injector call as HistoryListModel_Factory.get, so a model built
    // either way ends up with its helper set in the same way.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}

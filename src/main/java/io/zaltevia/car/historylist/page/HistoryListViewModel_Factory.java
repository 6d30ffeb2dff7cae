/*
 * Builds HistoryListViewModel instances for Dagger by passing the MainApi from apiProvider
 * straight to the constructor, so each get() call creates a new view model.
 */
package io.zaltevia.car.historylist.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.car.api.MainApi;

import javax.inject.Provider;

@DaggerGenerated
public final class HistoryListViewModel_Factory implements Factory<HistoryListViewModel> {
  private final Provider<MainApi> apiProvider;

  public HistoryListViewModel_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HistoryListViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static HistoryListViewModel_Factory create(Provider<MainApi> apiProvider) {
    return new HistoryListViewModel_Factory(apiProvider);
  }

  /**
   * The API is a constructor argument, so no field injection follows.
   */
  public static HistoryListViewModel newInstance(MainApi api) {
    return new HistoryListViewModel(api);
  }
}

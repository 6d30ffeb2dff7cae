/*
 * Builds HistoryListPresenter objects. get calls the no-argument constructor, then sets a
 * string-keyed cache and a HistoryListModel through the base-presenter injector. Asking for a
 * presenter therefore also asks modelProvider for a model, which ties each presenter to the model
 * layer.
 */
package io.zaltevia.car.historylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryListPresenter_Factory implements Factory<HistoryListPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  // Supplies the model handed to each new presenter; how many presenters share one model depends
  // on this provider's scope.
  private final Provider<HistoryListModel> modelProvider;

  public HistoryListPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<HistoryListModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryListPresenter get() {
    HistoryListPresenter instance = newInstance();
    // The cache is set before the model. Both are set only after construction, so the presenter's
    // constructor cannot use either of them.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static HistoryListPresenter_Factory create(
      Provider<FCache<String, Object>> cacheProvider, Provider<HistoryListModel> modelProvider) {
    return new HistoryListPresenter_Factory(cacheProvider, modelProvider);
  }

  // Returns a presenter with neither cache nor model set.
  public static HistoryListPresenter newInstance() {
    return new HistoryListPresenter();
  }
}

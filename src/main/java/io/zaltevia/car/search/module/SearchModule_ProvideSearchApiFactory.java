/*
 * Supplies SearchApi to the graph by passing an IRepositoryManager from its provider to
 * SearchModule.INSTANCE.provideSearchApi. The static provideSearchApi wraps that result in
 * Preconditions.checkNotNullFromProvides, so a null from the module throws instead of entering the
 * graph. Nothing is cached here: every get calls the module again.
 */
package io.zaltevia.car.search.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.network.integration.IRepositoryManager;
import io.zaltevia.car.search.api.SearchApi;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModule_ProvideSearchApiFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(repositoryManagerProvider.get());
  }

  public static SearchModule_ProvideSearchApiFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModule_ProvideSearchApiFactory(repositoryManagerProvider);
  }

  public static SearchApi provideSearchApi(IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchApi(repositoryManager));
  }
}

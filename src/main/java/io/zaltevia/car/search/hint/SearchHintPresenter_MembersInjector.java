/*
 * Sets the cache and model members on a SearchHintPresenter that was constructed elsewhere. It
 * uses the same BasePresenter_MembersInjector calls as SearchHintPresenter_Factory.get, in the
 * same order: cache first, then model. Both providers are read on every injectMembers call, so
 * repeated injection can replace earlier members with whatever the providers return then.
 */
package io.zaltevia.car.search.hint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHintPresenter_MembersInjector implements MembersInjector<SearchHintPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SearchHintModel> modelProvider;

  public SearchHintPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<SearchHintModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchHintPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<SearchHintModel> modelProvider) {
    return new SearchHintPresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(SearchHintPresenter instance) {
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

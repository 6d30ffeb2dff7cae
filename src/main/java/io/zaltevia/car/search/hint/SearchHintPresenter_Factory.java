/*
 * Creates SearchHintPresenter instances with two members set from providers: a String-to-Object
 * FCache and a SearchHintModel. get constructs the presenter with newInstance and then injects the
 * cache before the model through BasePresenter_MembersInjector. Each get pulls from both providers
 * again.
 */
package io.zaltevia.car.search.hint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHintPresenter_Factory implements Factory<SearchHintPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<SearchHintModel> modelProvider;

  public SearchHintPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<SearchHintModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchHintPresenter get() {
    SearchHintPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    // The model comes from modelProvider, so each presenter gets a model already built by
    // SearchHintModel_Factory or an equivalent binding.
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SearchHintPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<SearchHintModel> modelProvider) {
    return new SearchHintPresenter_Factory(cacheProvider, modelProvider);
  }

  public static SearchHintPresenter newInstance() {
    return new SearchHintPresenter();
  }
}

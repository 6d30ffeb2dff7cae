/*
 * Supplies SimpleWebPresenter instances for Dagger. Each get builds a new presenter with the
 * no-argument constructor, then sets its cache and model fields from the providers.
 */
package io.zaltevia.webview.simple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;
import io.zaltevia.webview.base.model.WebModel;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleWebPresenter_Factory implements Factory<SimpleWebPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<WebModel> modelProvider;

  public SimpleWebPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<WebModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SimpleWebPresenter get() {
    SimpleWebPresenter instance = newInstance();
    // Fields are set after construction, so the presenter's constructor cannot yet use cache or
    // model.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SimpleWebPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<WebModel> modelProvider) {
    return new SimpleWebPresenter_Factory(cacheProvider, modelProvider);
  }

  // Callers of newInstance alone get a presenter whose cache and model this factory has not set.
  public static SimpleWebPresenter newInstance() {
    return new SimpleWebPresenter();
  }
}

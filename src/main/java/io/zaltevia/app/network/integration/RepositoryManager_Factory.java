/*
 * Builds RepositoryManager instances for Dagger. get first makes an empty instance with
 * newInstance, then fills its two fields through the static setters of
 * RepositoryManager_MembersInjector. Retrofit is wrapped in a DoubleCheck lazy, so it is requested
 * only on first use. The CacheFactory is pulled from its provider at once on every get.
 */
package io.zaltevia.app.network.integration;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.CacheFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<CacheFactory> mCacheFactoryProvider;

  public RepositoryManager_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<CacheFactory> mCacheFactoryProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.mCacheFactoryProvider = mCacheFactoryProvider;
  }

  @Override
  public RepositoryManager get() {
    RepositoryManager instance = newInstance();
    // Each get builds a new Lazy. The memoized Retrofit belongs to that instance's Lazy, and
    // whether instances end up sharing one Retrofit depends on what mRetrofitProvider returns.
    RepositoryManager_MembersInjector.injectMRetrofit(instance, DoubleCheck.lazy(mRetrofitProvider));
    RepositoryManager_MembersInjector.injectMCacheFactory(instance, mCacheFactoryProvider.get());
    return instance;
  }

  public static RepositoryManager_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<CacheFactory> mCacheFactoryProvider) {
    return new RepositoryManager_Factory(mRetrofitProvider, mCacheFactoryProvider);
  }

  public static RepositoryManager newInstance() {
    return new RepositoryManager();
  }
}

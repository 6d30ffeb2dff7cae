/*
 * Fills the Retrofit and CacheFactory fields of an already created RepositoryManager.
 * injectMembers wraps the Retrofit provider in a DoubleCheck lazy, takes the CacheFactory from its
 * provider immediately, and hands both to the two static setters. RepositoryManager_Factory calls
 * those same setters after construction, so both paths write the fields identically. The setters
 * assign the fields directly, which requires them to be visible from this package.
 */
package io.zaltevia.app.network.integration;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.CacheFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RepositoryManager_MembersInjector implements MembersInjector<RepositoryManager> {
  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<CacheFactory> mCacheFactoryProvider;

  public RepositoryManager_MembersInjector(Provider<Retrofit> mRetrofitProvider,
      Provider<CacheFactory> mCacheFactoryProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.mCacheFactoryProvider = mCacheFactoryProvider;
  }

  @Override
  public void injectMembers(RepositoryManager instance) {
    // Wrapping in a lazy does not invoke the Retrofit provider here. It is called only when the
    // field's get is first used, and later gets on that Lazy return the same object.
    injectMRetrofit(instance, DoubleCheck.lazy(mRetrofitProvider));
    injectMCacheFactory(instance, mCacheFactoryProvider.get());
  }

  public static MembersInjector<RepositoryManager> create(Provider<Retrofit> mRetrofitProvider,
      Provider<CacheFactory> mCacheFactoryProvider) {
    return new RepositoryManager_MembersInjector(mRetrofitProvider, mCacheFactoryProvider);
  }

  /**
   * The annotation records, as a fully qualified name, the field this setter writes.
   */
  @InjectedFieldSignature("io.zaltevia.app.network.integration.RepositoryManager.mCacheFactory")
  public static void injectMCacheFactory(RepositoryManager instance,
      CacheFactory mCacheFactory) {
    instance.mCacheFactory = mCacheFactory;
  }

  @InjectedFieldSignature("io.zaltevia.app.network.integration.RepositoryManager.mRetrofit")
  public static void injectMRetrofit(RepositoryManager instance, Lazy<Retrofit> mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }
}

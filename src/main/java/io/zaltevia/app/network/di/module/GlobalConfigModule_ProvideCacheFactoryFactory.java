/*
 * Dagger factory for the CacheFactory binding: each get() resolves the Context provider and passes
 * it, with the module, to provideCacheFactory.
 */
package io.zaltevia.app.network.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.network.integration.cache.CacheFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideCacheFactoryFactory implements Factory<CacheFactory> {
  private final GlobalConfigModule module;

  // Resolved on every get(), even though provideCacheFactory does not read the context.
  private final Provider<Context> contextProvider;

  public GlobalConfigModule_ProvideCacheFactoryFactory(GlobalConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheFactory get() {
    return provideCacheFactory(module, contextProvider.get());
  }

  public static GlobalConfigModule_ProvideCacheFactoryFactory create(GlobalConfigModule module, Provider<Context> contextProvider) {
    return new GlobalConfigModule_ProvideCacheFactoryFactory(module, contextProvider);
  }

  public static CacheFactory provideCacheFactory(GlobalConfigModule instance, Context context) {
    // The module returns a lambda, so the result is never null; the check only enforces the
    // provides contract.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFactory(context));
  }
}

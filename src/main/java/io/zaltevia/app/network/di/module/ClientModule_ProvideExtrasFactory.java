/*
 * Dagger factory for the extras cache: get() pulls the CacheFactory, hands it to
 * ClientModule.provideExtras and rejects a null result.
 */
package io.zaltevia.app.network.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.network.integration.cache.CacheFactory;
import io.zaltevia.app.network.integration.cache.FCache;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideExtrasFactory implements Factory<FCache<String, Object>> {
  private final ClientModule module;

  private final Provider<CacheFactory> cacheFactoryProvider;

  public ClientModule_ProvideExtrasFactory(ClientModule module, Provider<CacheFactory> cacheFactoryProvider) {
    this.module = module;
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public FCache<String, Object> get() {
    // Each call resolves the CacheFactory provider, which is itself a singleton binding in
    // GlobalConfigModule.
    return provideExtras(module, cacheFactoryProvider.get());
  }

  public static ClientModule_ProvideExtrasFactory create(ClientModule module, Provider<CacheFactory> cacheFactoryProvider) {
    return new ClientModule_ProvideExtrasFactory(module, cacheFactoryProvider);
  }

  // The Kotlin FCache<String, Any> appears here as FCache<String, Object>; the value is whatever
  // cache the factory built for CacheType.EXTRAS.
  public static FCache<String, Object> provideExtras(ClientModule instance, CacheFactory cacheFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtras(cacheFactory));
  }
}

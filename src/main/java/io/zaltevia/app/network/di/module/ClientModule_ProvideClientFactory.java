/*
 * Dagger factory for the OkHttpClient binding. Each get() resolves all seven providers in argument
 * order and passes the results to ClientModule.provideClient, whose return value is null-checked.
 * The static create and provideClient methods let the component build a factory or call the module
 * directly.
 */
package io.zaltevia.app.network.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.network.http.GlobalHttpHandler;
import io.zaltevia.app.network.http.log.RequestInterceptor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  private final Provider<Context> contextProvider;

  // This may yield null, because GlobalConfigModule provides the configuration as nullable, and
  // the value is passed through unchecked.
  private final Provider<ClientModule.OkHttpConfiguration> configurationProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<RequestInterceptor> interceptProvider;

  // Also nullable: with no cache configured, the null reaches provideClient, which then skips
  // builder.cache.
  private final Provider<Cache> cacheProvider;

  // Yields the Builder's own interceptor list from GlobalConfigModule, read when provideClient
  // loops over it.
  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<GlobalHttpHandler> handlerProvider;

  public ClientModule_ProvideClientFactory(ClientModule module, Provider<Context> contextProvider, Provider<ClientModule.OkHttpConfiguration> configurationProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<RequestInterceptor> interceptProvider, Provider<Cache> cacheProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<GlobalHttpHandler> handlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;
    this.interceptProvider = interceptProvider;
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Provider calls happen here rather than in the constructor, so dependencies are built only
    // when the client is first requested; singleton scoping upstream makes that happen once.
    return provideClient(module, contextProvider.get(), configurationProvider.get(), builderProvider.get(), interceptProvider.get(), cacheProvider.get(), interceptorsProvider.get(), handlerProvider.get());
  }

  public static ClientModule_ProvideClientFactory create(ClientModule module, Provider<Context> contextProvider, Provider<ClientModule.OkHttpConfiguration> configurationProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<RequestInterceptor> interceptProvider, Provider<Cache> cacheProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<GlobalHttpHandler> handlerProvider) {
    return new ClientModule_ProvideClientFactory(module, contextProvider, configurationProvider, builderProvider, interceptProvider, cacheProvider, interceptorsProvider, handlerProvider);
  }

  public static OkHttpClient provideClient(ClientModule instance, Context context, ClientModule.OkHttpConfiguration configuration, OkHttpClient.Builder builder, RequestInterceptor intercept, Cache cache, List<Interceptor> interceptors, GlobalHttpHandler handler) {
    // Only the built client is checked for null; the nullable inputs are forwarded as they are.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context, configuration, builder, intercept, cache, interceptors, handler));
  }
}

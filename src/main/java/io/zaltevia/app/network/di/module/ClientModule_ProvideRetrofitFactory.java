/*
 * Dagger factory for the Retrofit binding. get() resolves the context, configuration, builder,
 * client and base URL in that order, then lets ClientModule.provideRetrofit assemble them. The
 * static methods allow direct calls without a factory instance.
 */
package io.zaltevia.app.network.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ClientModule module;

  private final Provider<Context> contextProvider;

  // Nullable like the OkHttp hook; a null value means provideRetrofit skips the extra
  // configuration.
  private final Provider<ClientModule.RetrofitConfiguration> configurationProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  // Resolving this may build the OkHttpClient, and everything it depends on, if nothing requested
  // it earlier.
  private final Provider<OkHttpClient> clientProvider;

  // If no base URL was configured, GlobalConfigModule.provideBaseUrl throws
  // IllegalArgumentException when this is resolved, so Retrofit is never built.
  private final Provider<HttpUrl> httpUrlProvider;

  public ClientModule_ProvideRetrofitFactory(ClientModule module, Provider<Context> contextProvider, Provider<ClientModule.RetrofitConfiguration> configurationProvider, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Because the client is resolved before the base URL, a missing URL fails only after the
    // client already exists.
    return provideRetrofit(module, contextProvider.get(), configurationProvider.get(), builderProvider.get(), clientProvider.get(), httpUrlProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(ClientModule module, Provider<Context> contextProvider, Provider<ClientModule.RetrofitConfiguration> configurationProvider, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider) {
    return new ClientModule_ProvideRetrofitFactory(module, contextProvider, configurationProvider, builderProvider, clientProvider, httpUrlProvider);
  }

  public static Retrofit provideRetrofit(ClientModule instance, Context context, ClientModule.RetrofitConfiguration configuration, Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(context, configuration, builder, client, httpUrl));
  }
}

/*
 * Dagger factory for ClientModule's OkHttpClient.Builder binding: each get() asks the module for a
 * builder, and the component's singleton scoping keeps one instance.
 */
package io.zaltevia.app.network.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ClientModule module;

  public ClientModule_ProvideClientBuilderFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideClientBuilder(module);
  }

  public static ClientModule_ProvideClientBuilderFactory create(ClientModule module) {
    return new ClientModule_ProvideClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideClientBuilder(ClientModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientBuilder());
  }
}

/*
 * Dagger factory for the base URL: get() defers to GlobalConfigModule.provideBaseUrl, so it reads
 * whatever configuration is current when first requested.
 */
package io.zaltevia.app.network.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static GlobalConfigModule_ProvideBaseUrlFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(GlobalConfigModule instance) {
    // A missing URL fails inside provideBaseUrl with IllegalArgumentException before this null
    // check is reached.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}

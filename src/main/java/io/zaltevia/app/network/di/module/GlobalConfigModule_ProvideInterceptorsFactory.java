/*
 * Dagger factory for the List of OkHttp interceptors that GlobalConfigModule.provideInterceptors()
 * returns. get() and the static provideInterceptors both ask the module again on every call, with
 * no caching here. Preconditions.checkNotNullFromProvides throws NullPointerException if the
 * module returns null, so an injected list is never null.
 */
package io.zaltevia.app.network.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideInterceptorsFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return provideInterceptors(module);
  }

  public static GlobalConfigModule_ProvideInterceptorsFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideInterceptorsFactory(module);
  }

  public static List<Interceptor> provideInterceptors(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors());
  }
}

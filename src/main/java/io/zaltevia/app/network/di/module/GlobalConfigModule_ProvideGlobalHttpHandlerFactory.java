/*
 * Dagger factory for the GlobalHttpHandler that ClientModule's first interceptor calls; get() asks
 * the module, which returns the configured handler or a pass-through one.
 */
package io.zaltevia.app.network.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.network.http.GlobalHttpHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobalHttpHandler get() {
    return provideGlobalHttpHandler(module);
  }

  public static GlobalConfigModule_ProvideGlobalHttpHandlerFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  public static GlobalHttpHandler provideGlobalHttpHandler(GlobalConfigModule instance) {
    // Because the module substitutes a pass-through handler when none is configured, this null
    // check never fails.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalHttpHandler());
  }
}

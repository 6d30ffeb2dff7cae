/*
 * Dagger factory that supplies the RequestInterceptor.Level injected into
 * RequestInterceptor.printLevel, taken from GlobalConfigModule.providePrintHttpLogLevel(). Each
 * get() asks the module again. A null from the module fails at once through
 * Preconditions.checkNotNullFromProvides, rather than later as an uninitialized lateinit property
 * inside intercept.
 */
package io.zaltevia.app.network.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.network.http.log.RequestInterceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvidePrintHttpLogLevelFactory implements Factory<RequestInterceptor.Level> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvidePrintHttpLogLevelFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor.Level get() {
    return providePrintHttpLogLevel(module);
  }

  public static GlobalConfigModule_ProvidePrintHttpLogLevelFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvidePrintHttpLogLevelFactory(module);
  }

  public static RequestInterceptor.Level providePrintHttpLogLevel(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintHttpLogLevel());
  }
}

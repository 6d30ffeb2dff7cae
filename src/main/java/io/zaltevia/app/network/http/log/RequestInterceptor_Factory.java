/*
 * Dagger factory for RequestInterceptor, which has an @Inject no-arg constructor and three @Inject
 * fields. get() constructs the object through newInstance, then fills mHandler, mPrinter and
 * printLevel through the static setters of RequestInterceptor_MembersInjector, so a returned
 * instance is always fully initialized. Each get() call builds a fresh object and asks every
 * provider once. This factory does no caching of its own.
 */
package io.zaltevia.app.network.http.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.http.GlobalHttpHandler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<GlobalHttpHandler> mHandlerProvider;

  private final Provider<FormatPrinter> mPrinterProvider;

  private final Provider<RequestInterceptor.Level> printLevelProvider;

  public RequestInterceptor_Factory(Provider<GlobalHttpHandler> mHandlerProvider,
      Provider<FormatPrinter> mPrinterProvider,
      Provider<RequestInterceptor.Level> printLevelProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mPrinterProvider = mPrinterProvider;
    this.printLevelProvider = printLevelProvider;
  }

  @Override
  public RequestInterceptor get() {
    RequestInterceptor instance = newInstance();
    RequestInterceptor_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    RequestInterceptor_MembersInjector.injectMPrinter(instance, mPrinterProvider.get());
    RequestInterceptor_MembersInjector.injectPrintLevel(instance, printLevelProvider.get());
    return instance;
  }

  public static RequestInterceptor_Factory create(Provider<GlobalHttpHandler> mHandlerProvider,
      Provider<FormatPrinter> mPrinterProvider,
      Provider<RequestInterceptor.Level> printLevelProvider) {
    return new RequestInterceptor_Factory(mHandlerProvider, mPrinterProvider, printLevelProvider);
  }

  public static RequestInterceptor newInstance() {
    return new RequestInterceptor();
  }
}

/*
 * Fills the three @Inject fields of a RequestInterceptor. injectMembers serves an instance built
 * elsewhere. The static injectX methods are shared with RequestInterceptor_Factory, which calls
 * them right after construction. Writing instance.mHandler directly from Java works because a
 * Kotlin lateinit property exposes its backing field with the property's visibility, which is
 * public here.
 */
package io.zaltevia.app.network.http.log;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.http.GlobalHttpHandler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestInterceptor_MembersInjector implements MembersInjector<RequestInterceptor> {
  private final Provider<GlobalHttpHandler> mHandlerProvider;

  private final Provider<FormatPrinter> mPrinterProvider;

  private final Provider<RequestInterceptor.Level> printLevelProvider;

  public RequestInterceptor_MembersInjector(Provider<GlobalHttpHandler> mHandlerProvider,
      Provider<FormatPrinter> mPrinterProvider,
      Provider<RequestInterceptor.Level> printLevelProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mPrinterProvider = mPrinterProvider;
    this.printLevelProvider = printLevelProvider;
  }

  public static MembersInjector<RequestInterceptor> create(
      Provider<GlobalHttpHandler> mHandlerProvider, Provider<FormatPrinter> mPrinterProvider,
      Provider<RequestInterceptor.Level> printLevelProvider) {
    return new RequestInterceptor_MembersInjector(mHandlerProvider, mPrinterProvider, printLevelProvider);
  }

  @Override
  public void injectMembers(RequestInterceptor instance) {
    // Each provider is asked once, at injection time. Calling injectMembers again overwrites all
    // three fields with fresh provider results.
    injectMHandler(instance, mHandlerProvider.get());
    injectMPrinter(instance, mPrinterProvider.get());
    injectPrintLevel(instance, printLevelProvider.get());
  }

  // InjectedFieldSignature names the target field so Dagger can match this setter to
  // RequestInterceptor.mHandler. Keep it in step with the field's name.
  @InjectedFieldSignature("io.zaltevia.app.network.http.log.RequestInterceptor.mHandler")
  public static void injectMHandler(RequestInterceptor instance, GlobalHttpHandler mHandler) {
    instance.mHandler = mHandler;
  }

  @InjectedFieldSignature("io.zaltevia.app.network.http.log.RequestInterceptor.mPrinter")
  public static void injectMPrinter(RequestInterceptor instance, FormatPrinter mPrinter) {
    instance.mPrinter = mPrinter;
  }

  @InjectedFieldSignature("io.zaltevia.app.network.http.log.RequestInterceptor.printLevel")
  public static void injectPrintLevel(RequestInterceptor instance,
      RequestInterceptor.Level printLevel) {
    instance.printLevel = printLevel;
  }
}

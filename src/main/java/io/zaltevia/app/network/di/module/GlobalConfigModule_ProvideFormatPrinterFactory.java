/*
 * Dagger factory for FormatPrinter. The module constructs a new printer on each call, and the
 * singleton scope in the component limits that to one printer for the app.
 */
package io.zaltevia.app.network.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.network.http.log.FormatPrinter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideFormatPrinterFactory implements Factory<FormatPrinter> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideFormatPrinterFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public FormatPrinter get() {
    return provideFormatPrinter(module);
  }

  public static GlobalConfigModule_ProvideFormatPrinterFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideFormatPrinterFactory(module);
  }

  public static FormatPrinter provideFormatPrinter(GlobalConfigModule instance) {
    // A constructor result cannot be null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(instance.provideFormatPrinter());
  }
}

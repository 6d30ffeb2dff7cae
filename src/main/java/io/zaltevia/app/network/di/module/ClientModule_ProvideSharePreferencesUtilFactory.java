/*
 * Dagger factory that exposes SharePreferencesUtil.getInstance() to injection through
 * ClientModule; get() calls the module each time, and the singleton scope keeps the first result.
 */
package io.zaltevia.app.network.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.lib_core.utils.SharePreferencesUtil;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideSharePreferencesUtilFactory implements Factory<SharePreferencesUtil> {
  private final ClientModule module;

  public ClientModule_ProvideSharePreferencesUtilFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public SharePreferencesUtil get() {
    return provideSharePreferencesUtil(module);
  }

  public static ClientModule_ProvideSharePreferencesUtilFactory create(ClientModule module) {
    return new ClientModule_ProvideSharePreferencesUtilFactory(module);
  }

  public static SharePreferencesUtil provideSharePreferencesUtil(ClientModule instance) {
    // The module's result is null-checked before it reaches any injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSharePreferencesUtil());
  }
}

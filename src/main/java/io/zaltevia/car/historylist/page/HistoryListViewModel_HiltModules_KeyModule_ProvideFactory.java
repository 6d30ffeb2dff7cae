/*
 * Supplies the key string from HistoryListViewModel_HiltModules.KeyModule.provide() to Dagger as a
 * stateless factory with one shared instance.
 */
package io.zaltevia.car.historylist.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(HistoryListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates INSTANCE only when create() first reads it, and the JVM runs that
   * initialisation once.
   */
  public static final class InstanceHolder {
    private static final HistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

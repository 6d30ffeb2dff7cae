/*
 * Supplies MainApi instances by pulling an IRepositoryManager from its provider on each get() and
 * passing it to the provideMainApi method of the MainModule singleton. The static create and
 * provideMainApi methods let a component build the factory, or call the provision directly,
 * without holding a factory instance.
 */
package io.zaltevia.car.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.network.integration.IRepositoryManager;
import io.zaltevia.car.api.MainApi;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMainApiFactory implements Factory<MainApi> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModule_ProvideMainApiFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainApi get() {
    return provideMainApi(repositoryManagerProvider.get());
  }

  public static MainModule_ProvideMainApiFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModule_ProvideMainApiFactory(repositoryManagerProvider);
  }

  public static MainApi provideMainApi(IRepositoryManager repositoryManager) {
    // A null result from the module method is rejected by checkNotNullFromProvides rather than
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideMainApi(repositoryManager));
  }
}

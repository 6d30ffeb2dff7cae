/*
 * Supplies MainApi instances from one specific ViewMainApiModule object rather than a singleton,
 * so the module must be passed to the constructor or create and is kept for every get() call. Each
 * get() fetches a fresh IRepositoryManager from the provider and routes it through the static
 * provideMainApi.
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
public final class ViewMainApiModule_ProvideMainApiFactory implements Factory<MainApi> {
  private final ViewMainApiModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ViewMainApiModule_ProvideMainApiFactory(ViewMainApiModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainApi get() {
    return provideMainApi(module, repositoryManagerProvider.get());
  }

  public static ViewMainApiModule_ProvideMainApiFactory create(ViewMainApiModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ViewMainApiModule_ProvideMainApiFactory(module, repositoryManagerProvider);
  }

  public static MainApi provideMainApi(ViewMainApiModule instance,
      IRepositoryManager repositoryManager) {
    // Calls this module instance's own provideMainApi; a null return fails in
    // checkNotNullFromProvides instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApi(repositoryManager));
  }
}

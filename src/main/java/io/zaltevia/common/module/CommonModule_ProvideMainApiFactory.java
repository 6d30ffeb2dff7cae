/*
 * Supplies CommonApi by passing the current IRepositoryManager to CommonModule.provideMainApi.
 * Each get() fetches the repository manager from its provider and calls the module again, so
 * whether one CommonApi is reused depends on the binding's scope.
 */
package io.zaltevia.common.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.network.integration.IRepositoryManager;
import io.zaltevia.common.api.CommonApi;

import javax.inject.Provider;

/**
 * Named after the module method provideMainApi; what it supplies is the CommonApi.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvideMainApiFactory implements Factory<CommonApi> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonModule_ProvideMainApiFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonApi get() {
    return provideMainApi(repositoryManagerProvider.get());
  }

  public static CommonModule_ProvideMainApiFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonModule_ProvideMainApiFactory(repositoryManagerProvider);
  }

  public static CommonApi provideMainApi(IRepositoryManager repositoryManager) {
    // checkNotNullFromProvides throws if the module returns null, so no injected field receives
    // null from this factory.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideMainApi(repositoryManager));
  }
}

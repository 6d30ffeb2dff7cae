/*
 * Produces the login HTTP interface for injection from a repository manager. get resolves the
 * manager through its provider on each call, then hands it to the shared login module's method,
 * whose result is returned unchanged unless it is null.
 */
package io.zaltevia.app.login.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zaltevia.app.login.http.LoginApi;
import io.zaltevia.app.network.integration.IRepositoryManager;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModule_ProvideMainApiFactory implements Factory<LoginApi> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModule_ProvideMainApiFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginApi get() {
    return provideMainApi(repositoryManagerProvider.get());
  }

  public static LoginModule_ProvideMainApiFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModule_ProvideMainApiFactory(repositoryManagerProvider);
  }

  public static LoginApi provideMainApi(IRepositoryManager repositoryManager) {
    // Throws rather than return null, so a missing binding fails during injection.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideMainApi(repositoryManager));
  }
}

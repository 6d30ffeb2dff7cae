/*
 * Injects a LoginPresenter that already exists by setting the cache and model fields it inherits
 * from BasePresenter. All work is handed to BasePresenter_MembersInjector, and each injectMembers
 * call takes new values from both providers.
 */
package io.zaltevia.app.login.qrcodelogin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<LoginModel> modelProvider;

  public LoginPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<LoginModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<LoginModel> modelProvider) {
    return new LoginPresenter_MembersInjector(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
  }
}

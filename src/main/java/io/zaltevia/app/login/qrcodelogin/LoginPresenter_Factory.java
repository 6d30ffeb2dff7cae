/*
 * Builds LoginPresenter instances. get constructs a presenter and then sets the cache and model
 * fields that BasePresenter declares, in that order, through BasePresenter_MembersInjector. The
 * model comes from a Provider of LoginModel, and both providers are asked again on every get call,
 * with nothing cached here.
 */
package io.zaltevia.app.login.qrcodelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<LoginModel> modelProvider;

  public LoginPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<LoginModel> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<FCache<String, Object>> cacheProvider,
      Provider<LoginModel> modelProvider) {
    return new LoginPresenter_Factory(cacheProvider, modelProvider);
  }

  /**
   * Returns a presenter whose cache and model are still unset.
   */
  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}

/*
 * Creates VerifyPresenter objects. get() builds a bare presenter through the no-argument
 * constructor. It then fills the two base-presenter fields, cache and model, and five fields of
 * its own, in the order of the constructor's parameters. The static create and newInstance methods
 * let a component obtain the factory or an unfilled presenter without calling get().
 */
package io.zaltevia.app.login.mobile;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.zaltevia.app.login.entity.LoginInfo;
import io.zaltevia.app.login.entity.PhoneNumInfoEntity;
import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyPresenter_Factory implements Factory<VerifyPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<VerifyModel> modelProvider;

  private final Provider<GT3GeetestUtils> gt3GeetestUtilsProvider;

  private final Provider<PhoneNumInfoEntity> phoneNumInfoProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<GT3ConfigBean> gt3ConfigProvider;

  private final Provider<Gson> mGsonProvider;

  public VerifyPresenter_Factory(Provider<FCache<String, Object>> cacheProvider,
      Provider<VerifyModel> modelProvider, Provider<GT3GeetestUtils> gt3GeetestUtilsProvider,
      Provider<PhoneNumInfoEntity> phoneNumInfoProvider, Provider<LoginInfo> loginInfoProvider,
      Provider<GT3ConfigBean> gt3ConfigProvider, Provider<Gson> mGsonProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
    this.gt3GeetestUtilsProvider = gt3GeetestUtilsProvider;
    this.phoneNumInfoProvider = phoneNumInfoProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.gt3ConfigProvider = gt3ConfigProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public VerifyPresenter get() {
    VerifyPresenter instance = newInstance();
    // Base-class fields are written before the presenter's own. Every provider except
    // gt3ConfigProvider is called once per get(), so separate presenters share an instance only if
    // that binding is scoped.
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    VerifyPresenter_MembersInjector.injectGt3GeetestUtils(instance, gt3GeetestUtilsProvider.get());
    VerifyPresenter_MembersInjector.injectPhoneNumInfo(instance, phoneNumInfoProvider.get());
    VerifyPresenter_MembersInjector.injectLoginInfo(instance, loginInfoProvider.get());
    // gt3Config is not resolved here. DoubleCheck.lazy wraps the provider so the GT3ConfigBean is
    // created on the first get() on that Lazy and the same object is returned afterwards.
    VerifyPresenter_MembersInjector.injectGt3Config(instance, DoubleCheck.lazy(gt3ConfigProvider));
    VerifyPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static VerifyPresenter_Factory create(
      Provider<FCache<String, Object>> cacheProvider, Provider<VerifyModel> modelProvider,
      Provider<GT3GeetestUtils> gt3GeetestUtilsProvider,
      Provider<PhoneNumInfoEntity> phoneNumInfoProvider, Provider<LoginInfo> loginInfoProvider,
      Provider<GT3ConfigBean> gt3ConfigProvider, Provider<Gson> mGsonProvider) {
    return new VerifyPresenter_Factory(cacheProvider, modelProvider, gt3GeetestUtilsProvider, phoneNumInfoProvider, loginInfoProvider, gt3ConfigProvider, mGsonProvider);
  }

  /**
   * Returns a presenter whose injected fields all still hold their defaults.
   * VerifyPresenter_MembersInjector can fill them afterwards.
   */
  public static VerifyPresenter newInstance() {
    return new VerifyPresenter();
  }
}

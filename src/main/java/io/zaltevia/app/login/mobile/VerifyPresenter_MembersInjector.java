/*
 * Injects the seven fields of an existing VerifyPresenter. injectMembers takes one value from each
 * provider and hands it to a static setter, first the two base-presenter setters for cache and
 * model, then the five presenter setters. VerifyPresenter_Factory calls the same setters, so
 * construction and later injection write the same kind of values. Only gt3Config receives a
 * wrapper instead of a value, so its provider is not invoked during injection.
 */
package io.zaltevia.app.login.mobile;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.login.entity.LoginInfo;
import io.zaltevia.app.login.entity.PhoneNumInfoEntity;
import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.common.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyPresenter_MembersInjector implements MembersInjector<VerifyPresenter> {
  private final Provider<FCache<String, Object>> cacheProvider;

  private final Provider<VerifyModel> modelProvider;

  private final Provider<GT3GeetestUtils> gt3GeetestUtilsProvider;

  private final Provider<PhoneNumInfoEntity> phoneNumInfoProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<GT3ConfigBean> gt3ConfigProvider;

  private final Provider<Gson> mGsonProvider;

  public VerifyPresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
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

  public static MembersInjector<VerifyPresenter> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<VerifyModel> modelProvider,
      Provider<GT3GeetestUtils> gt3GeetestUtilsProvider,
      Provider<PhoneNumInfoEntity> phoneNumInfoProvider, Provider<LoginInfo> loginInfoProvider,
      Provider<GT3ConfigBean> gt3ConfigProvider, Provider<Gson> mGsonProvider) {
    return new VerifyPresenter_MembersInjector(cacheProvider, modelProvider, gt3GeetestUtilsProvider, phoneNumInfoProvider, loginInfoProvider, gt3ConfigProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(VerifyPresenter instance) {
    BasePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    injectGt3GeetestUtils(instance, gt3GeetestUtilsProvider.get());
    injectPhoneNumInfo(instance, phoneNumInfoProvider.get());
    injectLoginInfo(instance, loginInfoProvider.get());
    // DoubleCheck.lazy defers creating the GT3ConfigBean until the presenter first calls get() on
    // the Lazy, and it keeps the result for later calls. A new Lazy is made on each injectMembers
    // call, so two presenters do not share that cached object through it.
    injectGt3Config(instance, DoubleCheck.lazy(gt3ConfigProvider));
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Each setter assigns its field directly with no checks, so a null argument is stored as null.
   * The field must stay accessible from this package for these assignments to compile.
   */
  @InjectedFieldSignature("io.zaltevia.app.login.mobile.VerifyPresenter.gt3GeetestUtils")
  public static void injectGt3GeetestUtils(VerifyPresenter instance,
      GT3GeetestUtils gt3GeetestUtils) {
    instance.gt3GeetestUtils = gt3GeetestUtils;
  }

  @InjectedFieldSignature("io.zaltevia.app.login.mobile.VerifyPresenter.phoneNumInfo")
  public static void injectPhoneNumInfo(VerifyPresenter instance,
      PhoneNumInfoEntity phoneNumInfo) {
    instance.phoneNumInfo = phoneNumInfo;
  }

  @InjectedFieldSignature("io.zaltevia.app.login.mobile.VerifyPresenter.loginInfo")
  public static void injectLoginInfo(VerifyPresenter instance, LoginInfo loginInfo) {
    instance.loginInfo = loginInfo;
  }

  /**
   * Takes a Lazy rather than a GT3ConfigBean to match the field's declared type. Passing a ready
   * value instead would mean changing that field's type too.
   */
  @InjectedFieldSignature("io.zaltevia.app.login.mobile.VerifyPresenter.gt3Config")
  public static void injectGt3Config(VerifyPresenter instance,
      Lazy<GT3ConfigBean> gt3Config) {
    instance.gt3Config = gt3Config;
  }

  @InjectedFieldSignature("io.zaltevia.app.login.mobile.VerifyPresenter.mGson")
  public static void injectMGson(VerifyPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}

/*
 * Fills two BasePresenter fields: a cache from String keys to Object values, and a model of the
 * presenter's model type M. injectMembers reads each provider once, setting the cache first and
 * then the model. The two static methods can also set either field on its own.
 */
package io.zaltevia.common.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.app.network.integration.cache.FCache;
import io.zaltevia.lib_core.base.IBaseView;

import javax.inject.Provider;

@DaggerGenerated
public final class BasePresenter_MembersInjector<V extends IBaseView, M extends BaseModel>
    implements MembersInjector<BasePresenter<V, M>> {
  private final Provider<FCache<String, Object>> cacheProvider;

  /**
   * Typed by M, so each presenter subclass receives the model class that its binding supplies, not
   * a bare BaseModel.
   */
  private final Provider<M> modelProvider;

  public BasePresenter_MembersInjector(Provider<FCache<String, Object>> cacheProvider,
      Provider<M> modelProvider) {
    this.cacheProvider = cacheProvider;
    this.modelProvider = modelProvider;
  }

  public static <V extends IBaseView, M extends BaseModel> MembersInjector<BasePresenter<V, M>> create(
      Provider<FCache<String, Object>> cacheProvider, Provider<M> modelProvider) {
    return new BasePresenter_MembersInjector<V, M>(cacheProvider, modelProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V, M> instance) {
    // Cache is assigned before model, and each provider is asked exactly once per call to
    // injectMembers.
    injectCache(instance, cacheProvider.get());
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.common.base.BasePresenter.cache")
  public static <V extends IBaseView, M extends BaseModel> void injectCache(
      BasePresenter<V, M> instance, FCache<String, Object> cache) {
    // Direct writes like this one need cache and model to be visible from this package.
    instance.cache = cache;
  }

  @InjectedFieldSignature("io.zaltevia.common.base.BasePresenter.model")
  public static <V extends IBaseView, M extends BaseModel> void injectModel(
      BasePresenter<V, M> instance, M model) {
    instance.model = model;
  }
}

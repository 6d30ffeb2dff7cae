/*
 * Injects the presenter field of a BaseActivity. The class is generic over presenter, view and
 * model types, so one class serves every subclass. injectMembers takes a P from presenterProvider
 * and passes it to injectPresenter, which assigns it straight to the field.
 */
package io.zaltevia.common.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.lib_core.base.IBaseView;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseActivity_MembersInjector<P extends BasePresenter<V,M>, V extends IBaseView, M extends BaseModel>
    implements MembersInjector<BaseActivity<P, V, M>> {
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter<V,M>, V extends IBaseView, M extends BaseModel> MembersInjector<BaseActivity<P, V, M>> create(
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P, V, M>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P, V, M> instance) {
    // get() is called once per injection. Whether each activity gets a new presenter or a shared
    // one depends on how the provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.common.base.BaseActivity.presenter")
  public static <P extends BasePresenter<V,M>, V extends IBaseView, M extends BaseModel> void injectPresenter(
      BaseActivity<P, V, M> instance, P presenter) {
    // Direct assignment, so presenter has to be visible from this package. This static method can
    // also set the field without a provider.
    instance.presenter = presenter;
  }
}

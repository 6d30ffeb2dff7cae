/*
 * Gives a BaseFragment its presenter. The type parameters P, V and M mirror the fragment's own, so
 * the provider must yield the presenter type that fragment declares. injectMembers reads the
 * provider once and stores the result through injectPresenter.
 */
package io.zaltevia.common.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.lib_core.base.IBaseView;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseFragment_MembersInjector<P extends BasePresenter<V,M>, V extends IBaseView, M extends BaseModel>
    implements MembersInjector<BaseFragment<P, V, M>> {
  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter<V,M>, V extends IBaseView, M extends BaseModel> MembersInjector<BaseFragment<P, V, M>> create(
      Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<P, V, M>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P, V, M> instance) {
    // A single get() per injection. Calling injectMembers again replaces the presenter with
    // whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.common.base.BaseFragment.presenter")
  public static <P extends BasePresenter<V,M>, V extends IBaseView, M extends BaseModel> void injectPresenter(
      BaseFragment<P, V, M> instance, P presenter) {
    // Plain field write; the presenter field must be reachable from this package for this to
    // compile.
    instance.presenter = presenter;
  }
}

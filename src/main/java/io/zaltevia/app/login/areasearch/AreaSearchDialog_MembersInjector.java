/*
 * Dagger members injector for AreaSearchDialog: it holds a provider of RegionListPresenter and, on
 * each injection, asks the provider for a presenter and writes it into the dialog's mPresenter
 * field.
 */
package io.zaltevia.app.login.areasearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreaSearchDialog_MembersInjector implements MembersInjector<AreaSearchDialog> {
  private final Provider<RegionListPresenter> mPresenterProvider;

  public AreaSearchDialog_MembersInjector(Provider<RegionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaSearchDialog> create(
      Provider<RegionListPresenter> mPresenterProvider) {
    return new AreaSearchDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaSearchDialog instance) {
    // The provider is called on every injection; whether that yields a new or shared presenter
    // depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.app.login.areasearch.AreaSearchDialog.mPresenter")
  public static void injectMPresenter(AreaSearchDialog instance, RegionListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Fills the injected fields of a MediaDetailFragment that already exists. The constructor or
 * create keeps two providers, and injectMembers asks each one for a value and stores it in the
 * fragment. The presenter goes through the shared base-fragment injector. The play-control
 * presenter is written to the fragment's own field by the static helper, which other code can also
 * call with a ready instance.
 */
package io.zaltevia.car.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.car.view.bottomcontrol.PlayControlPresenter;
import io.zaltevia.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaDetailFragment_MembersInjector implements MembersInjector<MediaDetailFragment> {
  private final Provider<MediaDetailPresenter> presenterProvider;

  private final Provider<PlayControlPresenter> mPlayControlPresenterProvider;

  public MediaDetailFragment_MembersInjector(Provider<MediaDetailPresenter> presenterProvider,
      Provider<PlayControlPresenter> mPlayControlPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mPlayControlPresenterProvider = mPlayControlPresenterProvider;
  }

  public static MembersInjector<MediaDetailFragment> create(
      Provider<MediaDetailPresenter> presenterProvider,
      Provider<PlayControlPresenter> mPlayControlPresenterProvider) {
    return new MediaDetailFragment_MembersInjector(presenterProvider, mPlayControlPresenterProvider);
  }

  @Override
  public void injectMembers(MediaDetailFragment instance) {
    // The base-class presenter is set before the subclass field. Each get call returns whatever
    // its provider supplies, which may be a new or a shared object.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMPlayControlPresenter(instance, mPlayControlPresenterProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.car.detail.MediaDetailFragment.mPlayControlPresenter")
  public static void injectMPlayControlPresenter(MediaDetailFragment instance,
      PlayControlPresenter mPlayControlPresenter) {
    // This is a direct field write, so mPlayControlPresenter must stay visible to this package and
    // must not be made private.
    instance.mPlayControlPresenter = mPlayControlPresenter;
  }
}

/*
 * Fills the injected presenter references of a MainActivity: the MainPresenter held by the
 * BaseActivity base class, set through BaseActivity_MembersInjector, and the activity's own
 * PlayControlPresenter and PrivateSettingPresenter fields. The static inject methods each set a
 * single field, so callers can assign one presenter without running the whole injector, and create
 * wires the three providers in the same order the constructor expects.
 */
package io.zaltevia.car.mvp.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.car.mvp.present.MainPresenter;
import io.zaltevia.car.setting.PrivateSettingPresenter;
import io.zaltevia.car.view.bottomcontrol.PlayControlPresenter;
import io.zaltevia.common.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are kept rather than values, so every injectMembers call asks each one afresh.
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<PlayControlPresenter> mPlayControlPresenterProvider;

  private final Provider<PrivateSettingPresenter> mPrivateSettingPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<PlayControlPresenter> mPlayControlPresenterProvider,
      Provider<PrivateSettingPresenter> mPrivateSettingPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mPlayControlPresenterProvider = mPlayControlPresenterProvider;
    this.mPrivateSettingPresenterProvider = mPrivateSettingPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<PlayControlPresenter> mPlayControlPresenterProvider,
      Provider<PrivateSettingPresenter> mPrivateSettingPresenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider, mPlayControlPresenterProvider, mPrivateSettingPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class field first, then the two subclass fields; each provider's get() may build a new
    // presenter unless its binding is scoped.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMPlayControlPresenter(instance, mPlayControlPresenterProvider.get());
    injectMPrivateSettingPresenter(instance, mPrivateSettingPresenterProvider.get());
  }

  // Plain field assignment from another class, so mPlayControlPresenter cannot be private and must
  // stay reachable from this package.
  @InjectedFieldSignature("io.zaltevia.car.mvp.view.MainActivity.mPlayControlPresenter")
  public static void injectMPlayControlPresenter(MainActivity instance,
      PlayControlPresenter mPlayControlPresenter) {
    instance.mPlayControlPresenter = mPlayControlPresenter;
  }

  // Same rule as above: mPrivateSettingPresenter must stay non-private for this direct write to
  // compile.
  @InjectedFieldSignature("io.zaltevia.car.mvp.view.MainActivity.mPrivateSettingPresenter")
  public static void injectMPrivateSettingPresenter(MainActivity instance,
      PrivateSettingPresenter mPrivateSettingPresenter) {
    instance.mPrivateSettingPresenter = mPrivateSettingPresenter;
  }
}

/*
 * Wires dependency injection into the privacy main screen's activity base. The constructor adds a
 * context-available listener that calls inject(), which on its first call passes the activity to
 * the activity component through PrivacyMainActivity_GeneratedInjector. One component manager is
 * built on first use and serves both generatedComponent() and inject(). The default ViewModel
 * factory is wrapped so that ViewModels can come from that component.
 */
package io.zaltevia.app.privacy.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.zaltevia.common.base.BaseActivity;
import io.zaltevia.common.base.BaseModel;
import io.zaltevia.common.base.BasePresenter;
import io.zaltevia.lib_core.base.IBaseView;

public abstract class Hilt_PrivacyMainActivity<P extends BasePresenter<V, M>, V extends IBaseView, M extends BaseModel>
    extends BaseActivity<P, V, M>
    implements GeneratedComponentManagerHolder {
  /**
   * Double-checked in componentManager(): volatile makes the unlocked read safe, and the lock
   * ensures that only one manager is created.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so later inject() calls are no-ops.
   */
  private boolean injected = false;

  public Hilt_PrivacyMainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PrivacyMainActivity_GeneratedInjector) generatedComponent()).injectPrivacyMainActivity(UnsafeCasts.<PrivacyMainActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}

/*
 * Connects the splash activity to Hilt's activity component. The constructor registers a
 * context-available listener, and when it fires inject() gets the component and has it fill the
 * SplashActivity's fields. componentManager() creates that component lazily, once per activity.
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt's activity factory.
 */
package io.zaltevia.car.splash;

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

public abstract class Hilt_SplashActivity<P extends BasePresenter<V,M>,V extends IBaseView,M extends BaseModel> extends BaseActivity<P, V, M>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked null test in componentManager() never returns a half-built
   * manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once by inject() so the injection step runs at most one time for this activity.
   */
  private boolean injected = false;

  public Hilt_SplashActivity() {
    // Registering in the constructor, before any lifecycle callback, means fields are injected as
    // soon as a context exists.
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
  public final ActivityComponentManager componentManager() {
    // Lock-free fast path; the second null check inside the lock stops two racing threads from
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before the call, so a repeated listener callback does nothing, and an
    // injection that throws is not tried again.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

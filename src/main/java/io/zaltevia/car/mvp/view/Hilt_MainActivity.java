/*
 * Hooks MainActivity into Hilt: it lazily creates an ActivityComponentManager, exposes that
 * manager's component, and routes the default ViewModelProvider factory through Hilt. Injection is
 * started by a context-available listener registered in the constructor, so fields are filled once
 * the activity has a context, never during construction. inject() casts the component to
 * MainActivity_GeneratedInjector and calls injectMainActivity at most once per instance.
 */
package io.zaltevia.car.mvp.view;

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

public abstract class Hilt_MainActivity<P extends BasePresenter<V, M>, V extends IBaseView, M extends BaseModel> extends BaseActivity<P, V, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() call so the component injection runs once per activity instance.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels requested by this activity pass through Hilt's
    // activity factory, with the original factory as fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if injection throws, later calls will not
      // retry it.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}

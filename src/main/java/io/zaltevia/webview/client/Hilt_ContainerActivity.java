/*
 * Hilt base for ContainerActivity. The constructor registers a context listener that calls inject,
 * which casts the activity component to ContainerActivity_GeneratedInjector and injects this
 * activity. The component comes from an ActivityComponentManager that is created lazily and only
 * once, and the default ViewModel factory is wrapped for Hilt view models. The type parameters
 * pass straight through to BaseActivity.
 */
package io.zaltevia.webview.client;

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

/**
 * Base class for ContainerActivity. It gets its fields injected through Hilt as soon as a context is
 * available, so injected fields are set before subclass code in onCreate reads them.
 */
public abstract class Hilt_ContainerActivity<P extends BasePresenter<V, M>, V extends IBaseView, M extends BaseModel> extends BaseActivity<P, V, M> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so other threads see the fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock object, so outside code can't hold the monitor that guards creation.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ContainerActivity() {
    // The listener is registered in the constructor because it has to be in place before the
    // activity's context becomes available.
    _initHiltInternal();
  }

  /**
   * Registered once per activity instance; inject runs from the callback.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Called once, from componentManager(), under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Implements {@link
   * dagger.hilt.internal.GeneratedComponentManager#generatedComponent()}. Subclasses should not
   * need to override this method; otherwise, they may introduce incorrect dependency injection.
   */
  @Override
  public final Object generatedComponent() {
    // The first call creates the manager and, through it, the activity component.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are supplied, with the superclass factory as
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns any repeat call into a no-op, so fields are injected at most once.
    if (!injected) {
      injected = true;
      ((ContainerActivity_GeneratedInjector) generatedComponent()).injectContainerActivity((ContainerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Implements {@link GeneratedComponentManagerHolder#componentManager()}.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field means only one manager is ever created, even with
    // concurrent callers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // Read after creation, so every caller gets the same manager.
    return componentManager;
  }
}

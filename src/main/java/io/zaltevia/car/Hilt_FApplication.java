/*
 * Base for FApplication that owns the app's root Dagger component and injects the application in
 * onCreate, before App's own startup runs.
 */
package io.zaltevia.car;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.zaltevia.lib_core.global.App;

public abstract class Hilt_FApplication extends App implements GeneratedComponentManagerHolder{
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The module receives this application object, which application-context bindings in every
      // component resolve to.
      return DaggerFApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FApplication.this)).build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Overrides must call super, or the application's fields are never injected.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((FApplication_GeneratedInjector) generatedComponent()).injectFApplication(UnsafeCasts.<FApplication>unsafeCast(this));
    // Injection comes first, so anything reached through super.onCreate() already sees injected
    // fields.
    super.onCreate();
  }
}

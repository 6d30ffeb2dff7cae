/*
 * Entry point installed in the activity component that lets the splash activity ask the component
 * to inject its fields.
 */
package io.zaltevia.car.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
  // Called from Hilt_SplashActivity.inject() on the activity's first context.
  void injectSplashActivity(SplashActivity splashActivity);
}

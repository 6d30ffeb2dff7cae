/*
 * Entry point on the singleton component that fills the application object's injected members;
 * Hilt_FApplication calls it from onCreate.
 */
package io.zaltevia.car;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FApplication.class
)
@GeneratedEntryPoint
public interface FApplication_GeneratedInjector {
  void injectFApplication(FApplication fApplication);
}

/*
 * Entry point through which Hilt's activity component injects ContainerActivity's fields.
 */
package io.zaltevia.webview.client;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InstallIn makes the activity component implement this interface, which the cast in
 * Hilt_ContainerActivity.inject relies on.
 */
@OriginatingElement(
    topLevelClass = ContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContainerActivity_GeneratedInjector {
  /**
   * Hilt_ContainerActivity casts the activity component to this type to inject ContainerActivity.
   */
  void injectContainerActivity(ContainerActivity containerActivity);
}

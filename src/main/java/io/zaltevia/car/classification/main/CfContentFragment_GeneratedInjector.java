/*
 * Hilt entry point, installed in the fragment component, that Hilt uses to fill the injected
 * fields of a CfContentFragment.
 */
package io.zaltevia.car.classification.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CfContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CfContentFragment_GeneratedInjector {
  /**
   * Hilt passes in the fragment and its fields are then set from the fragment component's
   * bindings.
   */
  void injectCfContentFragment(CfContentFragment cfContentFragment);
}

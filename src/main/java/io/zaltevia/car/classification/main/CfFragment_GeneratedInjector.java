/*
 * Hilt entry point, installed in the fragment component, through which a CfFragment has its
 * injected fields filled.
 */
package io.zaltevia.car.classification.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CfFragment_GeneratedInjector {
  /**
   * Hilt calls this with the fragment instance so that its fields receive fragment-component
   * bindings.
   */
  void injectCfFragment(CfFragment cfFragment);
}

/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectActivityPayFragment, which fills the injectable fields of an ActivityPayFragment from
 * bindings in that component.
 */
package io.zaltevia.car.pay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityPayFragment_GeneratedInjector {
  void injectActivityPayFragment(ActivityPayFragment activityPayFragment);
}

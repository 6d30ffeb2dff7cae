/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * MineFragmentB passed to injectMineFragmentB gets its injected members.
 */
package io.zaltevia.car.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFragmentB.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragmentB_GeneratedInjector {
  void injectMineFragmentB(MineFragmentB mineFragmentB);
}

/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectPlayListFragment, which fills the injectable fields of a PlayListFragment from bindings in
 * that component.
 */
package io.zaltevia.car.playlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayListFragment_GeneratedInjector {
  void injectPlayListFragment(PlayListFragment playListFragment);
}

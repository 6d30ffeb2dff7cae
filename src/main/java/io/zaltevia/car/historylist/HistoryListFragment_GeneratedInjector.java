/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * fills the injected fields of a HistoryListFragment instance handed to it.
 */
package io.zaltevia.car.historylist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HistoryListFragment.class
)
@GeneratedEntryPoint
public interface HistoryListFragment_GeneratedInjector {
  void injectHistoryListFragment(HistoryListFragment historyListFragment);
}

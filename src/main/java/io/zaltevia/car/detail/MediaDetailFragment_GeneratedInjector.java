/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * fills the injected fields of a MediaDetailFragment instance handed to it.
 */
package io.zaltevia.car.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MediaDetailFragment.class
)
@GeneratedEntryPoint
public interface MediaDetailFragment_GeneratedInjector {
  void injectMediaDetailFragment(MediaDetailFragment mediaDetailFragment);
}

/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectRecommendFragment, which fills the injectable fields of a RecommendFragment from bindings
 * in that component.
 */
package io.zaltevia.car.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendFragment_GeneratedInjector {
  void injectRecommendFragment(RecommendFragment recommendFragment);
}

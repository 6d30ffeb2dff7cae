/*
 * Entry point that the fragment-level component uses to inject a SearchHintFragment. It is
 * installed in FragmentComponent and tied to SearchHintFragment as its originating class.
 */
package io.zaltevia.car.search.hint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt generated injector interface
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SearchHintFragment.class)
public interface SearchHintFragment_GeneratedInjector {
  void injectSearchHintFragment(SearchHintFragment searchHintFragment);
}

/*
 * Entry point that the fragment-level component uses to inject a SearchResultFragment. It is
 * installed in FragmentComponent and tied to SearchResultFragment as its originating class.
 */
package io.zaltevia.car.search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt generated injector interface
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SearchResultFragment.class)
public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}

/*
 * Hilt entry point, installed in the fragment component, that Hilt uses to fill the injected
 * fields of a CollectionFragment.
 */
package io.zaltevia.car.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectionFragment_GeneratedInjector {
  /**
   * Hilt calls this with the fragment so that its fields are set from fragment-component bindings.
   */
  void injectCollectionFragment(CollectionFragment collectionFragment);
}

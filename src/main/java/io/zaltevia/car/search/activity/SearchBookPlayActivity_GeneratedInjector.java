/*
 * Entry point installed in the activity component. Hilt_SearchBookPlayActivity.inject() casts the
 * component to this type and calls injectSearchBookPlayActivity to fill that activity's injected
 * members.
 */
package io.zaltevia.car.search.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchBookPlayActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SearchBookPlayActivity_GeneratedInjector {
  void injectSearchBookPlayActivity(SearchBookPlayActivity searchBookPlayActivity);
}

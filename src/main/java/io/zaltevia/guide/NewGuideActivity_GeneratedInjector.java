/*
 * Declares the entry point installed in the activity component. Hilt_NewGuideActivity.inject()
 * casts the component to this type and calls injectNewGuideActivity.
 */
package io.zaltevia.guide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewGuideActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewGuideActivity_GeneratedInjector {
    void injectNewGuideActivity(NewGuideActivity activity);
}

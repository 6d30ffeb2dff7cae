/*
 * Activity-component entry point: Hilt_PrivacyDetailActivity.inject() casts the component to this
 * type and calls its method to fill a PrivacyDetailActivity's injected members.
 */
package io.zaltevia.app.privacy.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrivacyDetailActivity_GeneratedInjector {
  void injectPrivacyDetailActivity(PrivacyDetailActivity privacyDetailActivity);
}

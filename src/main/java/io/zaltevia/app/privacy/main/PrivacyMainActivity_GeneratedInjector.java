/*
 * Activity-component entry point: Hilt_PrivacyMainActivity.inject() casts the component to this
 * type and calls its method to fill a PrivacyMainActivity's injected members.
 */
package io.zaltevia.app.privacy.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrivacyMainActivity_GeneratedInjector {
  void injectPrivacyMainActivity(PrivacyMainActivity privacyMainActivity);
}

/*
 * Entry point installed in the activity component; the component implementing it fills a
 * LoginActivity's fields when Hilt_LoginActivity.inject calls injectLoginActivity.
 */
package io.zaltevia.app.login.qrcodelogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}

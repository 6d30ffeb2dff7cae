/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a VerifyFragment instance.
 */
package io.zaltevia.app.login.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyFragment_GeneratedInjector {
  void injectVerifyFragment(VerifyFragment verifyFragment);
}

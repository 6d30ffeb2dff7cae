/*
 * Hilt entry point installed in the fragment component that injects the dependencies of the
 * VerifyCodeInputFragment handed to its one method.
 */
package io.zaltevia.car.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyCodeInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyCodeInputFragment_GeneratedInjector {
  void injectVerifyCodeInputFragment(VerifyCodeInputFragment verifyCodeInputFragment);
}

/*
 * Hilt entry point in the fragment component, used to inject the fields of the AccountSafeFragment
 * passed to its single method.
 */
package io.zaltevia.car.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSafeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountSafeFragment_GeneratedInjector {
  void injectAccountSafeFragment(AccountSafeFragment accountSafeFragment);
}

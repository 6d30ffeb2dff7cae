/*
 * Hilt entry point installed in the fragment component, through which the fields of an
 * AccountCancellationFragment are injected. Its single method takes the fragment to fill in.
 */
package io.zaltevia.car.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountCancellationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountCancellationFragment_GeneratedInjector {
  void injectAccountCancellationFragment(AccountCancellationFragment accountCancellationFragment);
}

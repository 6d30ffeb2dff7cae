/*
 * Hilt entry point installed in the fragment component that injects the dependencies of the
 * PrivateSettingFragment handed to its one method.
 */
package io.zaltevia.car.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivateSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivateSettingFragment_GeneratedInjector {
  void injectPrivateSettingFragment(PrivateSettingFragment privateSettingFragment);
}

/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectPayFragment, which fills the injectable fields of a PayFragment from bindings in that
 * component.
 */
package io.zaltevia.car.pay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment payFragment);
}

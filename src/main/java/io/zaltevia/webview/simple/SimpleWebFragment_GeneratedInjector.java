/*
 * Entry point installed in the fragment component; Hilt_SimpleWebFragment.inject uses it to set
 * the fragment's injected fields.
 */
package io.zaltevia.webview.simple;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SimpleWebFragment_GeneratedInjector {
  void injectSimpleWebFragment(SimpleWebFragment simpleWebFragment);
}

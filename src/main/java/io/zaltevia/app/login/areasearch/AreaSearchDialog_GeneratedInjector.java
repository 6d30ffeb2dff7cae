/*
 * Hilt entry point installed in the fragment component; that component implements
 * injectAreaSearchDialog to fill an AreaSearchDialog's injected fields.
 */
package io.zaltevia.app.login.areasearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AreaSearchDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AreaSearchDialog_GeneratedInjector {
  void injectAreaSearchDialog(AreaSearchDialog areaSearchDialog);
}

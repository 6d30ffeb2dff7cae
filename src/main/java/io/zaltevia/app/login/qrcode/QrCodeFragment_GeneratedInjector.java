/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a QrCodeFragment instance.
 */
package io.zaltevia.app.login.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrCodeFragment_GeneratedInjector {
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}

/*
 * Entry point on Hilt's ViewComponent. Hilt_ShowRecentPlayView casts its component to this type to
 * inject a ShowRecentPlayView.
 */
package io.zaltevia.car.view.recentplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = ShowRecentPlayView.class)
@GeneratedEntryPoint
public interface ShowRecentPlayView_GeneratedInjector {
    void injectShowRecentPlayView(ShowRecentPlayView showRecentPlayView);
}

/*
 * Splash view contract that adds nothing to IBaseView.
 */
package io.zaltevia.car.splash

import io.zaltevia.lib_core.base.IBaseView

interface SplashView : IBaseView {
}

/*
 * Empty injectable presenter tying SplashView to SplashModel, adding no behaviour.
 */
package io.zaltevia.car.splash

import io.zaltevia.common.base.BasePresenter
import javax.inject.Inject

class SplashPresenter @Inject constructor(): BasePresenter<SplashView, SplashModel>() {
}

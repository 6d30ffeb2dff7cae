/*
 * Empty injectable model that fills the model type slot of SplashPresenter.
 */
package io.zaltevia.car.splash

import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class SplashModel @Inject constructor(): BaseModel() {
}

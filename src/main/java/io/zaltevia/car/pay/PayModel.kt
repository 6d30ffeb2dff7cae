/*
 * Empty injectable model that fills the pay screen's model type.
 */
package io.zaltevia.car.pay

import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class PayModel @Inject constructor() : BaseModel() {}

/*
 * Hilt-injectable model that adds nothing to BaseModel.
 */
package io.zaltevia.car.playlist

import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class PlayListModel @Inject constructor() : BaseModel() {

}

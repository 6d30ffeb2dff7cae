package io.zaltevia.car.detail

import io.zaltevia.common.base.BaseModel

import javax.inject.Inject

/**
 * @desc MediaDetailActivity model
 */
class MediaDetailModel @Inject constructor() : BaseModel() {

}

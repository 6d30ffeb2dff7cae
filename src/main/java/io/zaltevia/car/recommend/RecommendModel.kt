/*
 * Model layer whose only content is a field-injected MainApi.
 */
package io.zaltevia.car.recommend

import io.zaltevia.car.api.MainApi
import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class RecommendModel @Inject constructor(): BaseModel() {

    @Inject
    lateinit var api: MainApi

}

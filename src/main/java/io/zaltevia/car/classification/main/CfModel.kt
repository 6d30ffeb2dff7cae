/*
 * Holds a field-injected MainApi, while the model itself is built by constructor injection.
 */
package io.zaltevia.car.classification.main

import io.zaltevia.car.api.MainApi
import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class CfModel @Inject constructor() : BaseModel() {
    @Inject
    lateinit var api: MainApi
}

/*
 * Empty injectable model that fills the model type slot of the fragment's presenter base.
 */
package io.zaltevia.car.search.result

import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class SearchResultModel @Inject constructor() : BaseModel()

/*
 * Empty model supplying the model type for the collection presenter.
 */
package io.zaltevia.car.collection

import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class CollectionModel @Inject constructor() : BaseModel() {

}

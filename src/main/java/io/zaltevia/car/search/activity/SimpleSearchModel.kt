/*
 * Empty injectable model that fills the simple search screens' model slot.
 */
package io.zaltevia.car.search.activity

import io.zaltevia.common.base.BaseModel

import javax.inject.Inject

class SimpleSearchModel @Inject constructor() : BaseModel() {}

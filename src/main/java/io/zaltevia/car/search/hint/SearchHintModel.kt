/*
 * Empty model for the search hint screen, injectable with no dependencies.
 */
package io.zaltevia.car.search.hint

import io.zaltevia.common.base.BaseModel

import javax.inject.Inject

class SearchHintModel @Inject constructor() : BaseModel() {



}

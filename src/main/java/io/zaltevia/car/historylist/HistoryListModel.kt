/*
 * Provides an empty injectable model built on BaseModel.
 */
package io.zaltevia.car.historylist

import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class HistoryListModel @Inject constructor() : BaseModel()

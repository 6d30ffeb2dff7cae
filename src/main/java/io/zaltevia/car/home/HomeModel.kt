/*
 * Empty injectable model for the home screen, adding nothing to BaseModel.
 */
package io.zaltevia.car.home

import io.zaltevia.common.base.BaseModel

import javax.inject.Inject

class HomeModel @Inject constructor() : BaseModel()

/*
 * BaseModel with no members of its own, built through an @Inject no-argument constructor.
 */
package io.zaltevia.common.simple

import io.zaltevia.common.base.BaseModel
import javax.inject.Inject

class SimpleBaseModel @Inject constructor(): BaseModel()

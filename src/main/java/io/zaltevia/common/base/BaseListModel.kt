/*
 * Abstract model typed by T that adds nothing to BaseModel.
 */
package io.zaltevia.common.base

abstract class BaseListModel<T> : BaseModel()

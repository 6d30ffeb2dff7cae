/*
 * View contract that adds nothing to IBaseView; SimplePresenter uses it as its view type.
 */
package io.zaltevia.common.simple

import io.zaltevia.lib_core.base.IBaseView

interface SimpleBaseView: IBaseView

/*
 * Open generic presenter base for web screens that adds nothing to BasePresenter beyond its type
 * bounds.
 */
package io.zaltevia.webview.base.presenter

import io.zaltevia.common.base.BaseModel
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.lib_core.base.IBaseView

open class BaseWebPresenter<V : IBaseView, M : BaseModel> : BasePresenter<V, M>() {

}

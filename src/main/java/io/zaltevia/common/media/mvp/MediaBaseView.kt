/*
 * Callback contract for the media detail request: the base view's dialog, toast and error hooks
 * get empty default bodies, so implementers only supply the three detail callbacks.
 */
package io.zaltevia.common.media.mvp

import io.zaltevia.datase.bean.BookBase
import io.zaltevia.lib_core.base.IBaseView

interface MediaBaseView : IBaseView {
    override fun showErrorMessage(err: String?) {
    }

    override fun showDialog(msg: String?) {
    }

    override fun shortShow(msg: String?) {
    }

    override fun showDialog() {
    }

    override fun shortShow(strId: Int) {
    }

    override fun showErrorMessage(idRes: Int) {
    }

    override fun hideDialog() {
    }

    fun onResponseDetail(bookModel: BookBase?)

    fun onErrorDetail(throwable: Throwable?)

    fun onEmptyDetail(throwable: Throwable?)
}

/*
 * Ties a loading dialog to an RxJava subscription: the dialog is shown on subscribe when requested
 * and hidden on whichever terminal event arrives, while subclasses handle values in onNext.
 */
package io.zaltevia.app.network.client

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.zaltevia.lib_core.base.IBaseView

/**
 * 订阅时按需显示加载框，结束或出错时隐藏
 */
abstract class BaseObserver<T>(
    protected var mBaseView: IBaseView?,
    private val needShowDialog: Boolean
) : Observer<T> {

    constructor(mBaseView: IBaseView?) : this(mBaseView, false)

    override fun onSubscribe(d: Disposable) {
        if (needShowDialog) {
            mBaseView?.showDialog()
        }
    }

    override fun onNext(baseResponse: T & Any) {
    }

    /**
     * Subclasses that override onError or onComplete must call super, or the dialog stays shown.
     */
    override fun onError(e: Throwable) {
        if (needShowDialog) {
            mBaseView?.hideDialog()
        }
    }

    override fun onComplete() {
        if (needShowDialog) {
            mBaseView?.hideDialog()
        }
    }
}

/*
 * Adds network handling to BaseObserver. Errors are turned into a ResponseThrowable by
 * NetWorkExceptionHandle and passed to onFailed. Values go straight to onSuccess unless a subclass
 * sets transferResult to inspect them first. The class can also store the server time next to the
 * local time and react to an expired login, but it does both only when a view is attached.
 */
package io.zaltevia.app.network.client

import io.zaltevia.app.network.R
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.base.IBaseView
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.toast.HdToast
import io.zaltevia.lib_core.utils.SharePreferencesUtil

abstract class BaseNetWorkObserver<T> : BaseObserver<T>, INetWork<T> {

    internal var transferResult = false

    constructor(mView: IBaseView?) : super(mView)

    constructor(mView: IBaseView?, needShowDialog: Boolean) : super(mView, needShowDialog)

    override fun onError(e: Throwable) {
        super.onError(e)
        val responseThrowable = NetWorkExceptionHandle.handleException(e)
        onFailed(responseThrowable)
    }

    override fun onNext(baseResponse: T & Any) {
        super.onNext(baseResponse)
        // Subclasses that set transferResult call onSuccess themselves after checking the status.
        if (!transferResult) {
            onSuccess(baseResponse)
        }
    }

    internal fun synchronizingSystem(systemTimeSpan: Long) {
        if (systemTimeSpan > 0) {
            this.mBaseView?.let {
                val mmkv = SharePreferencesUtil.getInstance().getMmkv(it.getActivityContext(), "SP_KEY_DEVICE_TOKEN")
                mmkv.putLong("SP_BASE_01", systemTimeSpan)
                mmkv.putLong("SP_BASE_02", System.currentTimeMillis())
            }
        }
    }

    internal fun notifyTokenExpired() {
        mBaseView?.let {
            FLog.i("rick BaseNetWorkObserver notifyTokenExpired:")
            HdToast.showShort(R.string.tips_invalid_login_status)
            FEvent.get<Unit>("USER_SQUEEZE").post(Unit)
        }
    }
}

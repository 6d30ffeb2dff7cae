/*
 * Gives presenters a weakly held view and a helper that runs an Observable's work off the main
 * thread and delivers results on it. attachView must run before mView is read, since the lateinit
 * field throws until then.
 */
package io.zaltevia.keydata.presenter

import io.reactivex.Observable
import io.zaltevia.app.network.utils.RxDispatcher
import io.zaltevia.lib_core.base.IBaseView
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * keydata 模块的 Presenter 基类（不依赖 Dagger 与页面生命周期）
 */
open class KeyDataBasePresenter<V : IBaseView> {
    lateinit var mView: Reference<V>

    fun attachView(view: V) {
        // A weak reference lets the view be collected while a request is still running, so callers
        // must handle get() returning null.
        mView = WeakReference(view)
    }

    /**
     * IO 线程请求，主线程回调；观察者 onNext 中抛出的异常（如状态码错误）交给它的 onError
     */
    fun <T> lifeScheduler(observable: Observable<T>): Observable<T> {
        val scheduled = observable.compose(RxDispatcher.ioMain<T>())
        return Observable.unsafeCreate { observer -> scheduled.safeSubscribe(observer) }
    }
}

/*
 * Rx transformer that subscribes to and disposes the upstream on the IO scheduler, but hands each
 * item to the Android main thread. This lets subscribers touch UI directly.
 */
package io.zaltevia.app.network.utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NormalDispatcher<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .subscribeOn(Schedulers.io())      //事件生产
            .observeOn(AndroidSchedulers.mainThread())    //通知事件
            .unsubscribeOn(Schedulers.io())
    }
}

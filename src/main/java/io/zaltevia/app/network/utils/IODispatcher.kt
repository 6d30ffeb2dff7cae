/*
 * Rx transformer that subscribes to and disposes the upstream on the IO scheduler without adding
 * observeOn, so downstream gets items on whatever thread the source emits them.
 */
package io.zaltevia.app.network.utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

class IODispatcher<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .subscribeOn(Schedulers.io())      //事件生产
            .unsubscribeOn(Schedulers.io())
    }
}

/*
 * Hands out shared transformer instances, each created on its first request and reused afterward.
 * ioIo keeps the work on IO threads, and ioMain sends results to the main thread.
 */
package io.zaltevia.app.network.utils

import io.reactivex.ObservableTransformer

class RxDispatcher {
    companion object {

        private var ioIo: Any? = null
        private var ioMain: Any? = null


        /**
         * 发送与接受事件线程均为IO线程
         */
        @JvmStatic
        fun <T> ioIo(): ObservableTransformer<T, T> {
            if (ioIo == null) {
                ioIo = IODispatcher<T>()
            }

            // One instance is stored untyped and cast to each caller's T. The unchecked cast holds
            // because neither transformer uses T at runtime.
            return ioIo as ObservableTransformer<T, T>
        }


        /**
         * 接受事件线程为主线程
         */
        @JvmStatic
        fun <T> ioMain(): ObservableTransformer<T, T> {
            if (ioMain == null) {
                ioMain = NormalDispatcher<T>()
            }

            return ioMain as ObservableTransformer<T, T>
        }
    }
}

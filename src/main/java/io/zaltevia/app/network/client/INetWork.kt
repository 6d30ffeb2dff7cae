/*
 * Callbacks a network observer uses to report a successful response or a mapped failure.
 */
package io.zaltevia.app.network.client

import io.zaltevia.app.network.exception.ResponseThrowable

interface INetWork<T> {
    /**
     * 成功回调
     */
    fun onSuccess(response: T)

    /**
     * 失败回调
     */
    fun onFailed(throwable: ResponseThrowable?)
}

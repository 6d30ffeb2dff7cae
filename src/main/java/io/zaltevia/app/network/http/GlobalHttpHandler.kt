package io.zaltevia.app.network.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * @description 全局http事件
 */
interface GlobalHttpHandler {
    // 处理事件

    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request
    // 接口响应事件
    fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response
}

/*
 * OkHttp interceptor whose three lateinit fields must be filled by injection before the first
 * intercept call, or Kotlin throws UninitializedPropertyAccessException. Every response passes
 * through GlobalHttpHandler.onHttpResultResponse, and whatever that returns is what the chain
 * receives.
 */
package io.zaltevia.app.network.http.log

import io.zaltevia.app.network.http.GlobalHttpHandler
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 按 [Level] 打印请求与响应，并把响应交给 [GlobalHttpHandler.onHttpResultResponse]
 */
@Singleton
class RequestInterceptor @Inject constructor() : Interceptor {
    @Inject
    lateinit var mHandler: GlobalHttpHandler

    @Inject
    lateinit var mPrinter: FormatPrinter

    @Inject
    lateinit var printLevel: Level

    enum class Level {
        /** 不打印 */
        NONE,

        /** 只打印请求 */
        REQUEST,

        /** 只打印响应 */
        RESPONSE,

        /** 请求和响应都打印 */
        ALL
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            mPrinter.printRequest(request)
        }
        // Timing starts after request logging, so the printed duration covers only chain.proceed,
        // that is, later interceptors and the network.
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val bodyString = if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            // peekBody copies the body without consuming it, so callers further up can still read
            // the response.
            val body = response.peekBody(Long.MAX_VALUE).string()
            mPrinter.printResponse(response, body, System.nanoTime() - startNs)
            body
        } else {
            // With NONE or REQUEST, the handler receives null instead of the body text.
            null
        }
        return mHandler.onHttpResultResponse(bodyString, chain, response)
    }
}

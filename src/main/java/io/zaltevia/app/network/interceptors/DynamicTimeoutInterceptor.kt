/*
 * Lets a caller set timeouts for one request by adding a header whose value is a whole number of
 * seconds. A CONNECT_TIMEOUT header sets both the connect and read timeouts. Without it, a
 * READ_TIMEOUT header sets only the read timeout. The header is removed before the request goes on
 * down the chain. A value that is not an integer is ignored, and the chain's own timeouts apply.
 */
package io.zaltevia.app.network.interceptors

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class DynamicTimeoutInterceptor : Interceptor {

    companion object {
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT: "
        const val READ_TIMEOUT = "READ_TIMEOUT: "
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Splitting "CONNECT_TIMEOUT: " on ": " and taking element 0 gives the bare header name
        // "CONNECT_TIMEOUT".
        val connectTimeout = CONNECT_TIMEOUT.split(": ".toRegex()).toTypedArray()[0]
        val readTimeout = READ_TIMEOUT.split(": ".toRegex()).toTypedArray()[0]

        val connectHeader = request.header(connectTimeout)
        val readHeader = request.header(readTimeout)

        try {
            if (!TextUtils.isEmpty(connectHeader)) {
                val timeout = Integer.parseInt(connectHeader!!)

                // Both headers are stripped here because the connect value also sets the read
                // timeout, so any READ_TIMEOUT sent with it has no effect.
                request = request.newBuilder()
                        .removeHeader(connectTimeout)
                        .removeHeader(readTimeout)
                        .build()

                return chain
                        .withConnectTimeout(timeout, TimeUnit.SECONDS)
                        .withReadTimeout(timeout, TimeUnit.SECONDS)
                        .proceed(request)

            } else if (!TextUtils.isEmpty(readHeader)) {
                val timeout = Integer.parseInt(readHeader!!)
                request = request.newBuilder()
                        .removeHeader(readTimeout)
                        .build()

                return chain.withReadTimeout(timeout, TimeUnit.SECONDS)
                        .proceed(request)
            }

        } catch (e: Exception) {
            if (e !is NumberFormatException) {
                throw e
            }
        }

        return chain.proceed(request)
    }

}

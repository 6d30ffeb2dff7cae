/*
 * Checks connectivity on every request. When offline, it rewrites the request with FORCE_CACHE, so
 * OkHttp answers only from its cache and returns 504 if nothing usable is stored. Online requests
 * go through unchanged.
 */
package io.zaltevia.app.network.interceptors

import android.content.Context
import io.zaltevia.lib_core.utils.NetWorkUtils
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 无网络时只从 OkHttp 缓存中读取
 */
class RequestCacheInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetWorkUtils.isNetConnect(context)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}

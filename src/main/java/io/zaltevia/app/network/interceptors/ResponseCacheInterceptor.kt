package io.zaltevia.app.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络拦截器：没有缓存策略的响应也写入 OkHttp 缓存（每次仍向服务器校验），
 * 以便无网络时 [RequestCacheInterceptor] 能读到
 */
class ResponseCacheInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Server-set policies, including no-store, always take precedence.
        if (response.header("Cache-Control") != null) {
            return response
        }
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0")
            .build()
    }
}

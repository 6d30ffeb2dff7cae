/*
 * Adds fixed app headers and device details from HeaderInfo to each request handed to it, and
 * returns responses unchanged. A request can carry the SHORT_HEADER marker to skip the device set.
 * handleCustomHeader reads that marker and strips it before headers are added, so the server never
 * receives it.
 */
package io.zaltevia.app.network.configration

import io.zaltevia.app.network.entity.HeaderInfo
import io.zaltevia.app.network.http.GlobalHttpHandler
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GlobalHttpHandlerImpl(private val headerInfo: HeaderInfo) : GlobalHttpHandler {

    private fun Request.Builder.addHeaderExceptNull(headerName: String, key: String?): Request.Builder {
        // Skips null, empty and whitespace-only values. A channel of "  " adds no header at all.
        return if (key == null || key.isBlank()) this else this.addHeader(headerName, key)
    }

    /**
     * 根据自定义的请求头来处理请求的request,目前主要控制请求是否带公共参数
     * @param chain 请求的拦截链
     * @param builder 请求构造器
     */
    private fun handleCustomHeader(chain: Interceptor.Chain, builder: Request.Builder): Boolean {
        var shortHeader: Boolean
        // Splitting "SHORT_HEADER: true" on ": " gives ["SHORT_HEADER", "true"], so index 0 is the
        // header name.
        val headerName = SHORT_HEADER.split(": ".toRegex()).toTypedArray()[0]
        val headerValue = chain.request().header(headerName)
        try{
            // Only "true", in any letter case, gives true. A missing header or any other value
            // gives false.
            shortHeader = headerValue.toBoolean()
            // The marker is removed whatever its value, so it is never forwarded.
            builder.removeHeader(headerName)
        }catch (e : Exception){
            shortHeader = false
        }
        return shortHeader
    }

    override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request {
        // Builds from chain.request(), so the result starts from the chain's current request, not
        // from the request argument.
        val builder = chain.request().newBuilder()
        val shortHeader = handleCustomHeader(chain, builder)
        builder.addHeader("User-Agent", "KKWeight_Android")
            .addHeader("X-ZALTEVIA-APP-PLT", "5")
            .addHeader("X-ZALTEVIA-BUILD-IDENTIFIER", "com.kebida.zaltevia")
            .addHeader("Accept-Encoding", "gzip, deflate")
            .addHeader("Content-Type", "text/plain,text/html,application/json; charset=utf-8")
            .addHeaderExceptNull("X-ZALTEVIA-APP-VER", headerInfo.versionEncode)
        // With the marker set to true, only the base set above is sent. Without it, the system
        // version, device token, channel, Android id and device ids are added too. A null
        // systemVersion is sent as an empty value.
        if (!shortHeader) {
            builder.addHeader("X-ZALTEVIA-APP-SYSVER", headerInfo.systemVersion?:"")
                .addHeader("X-ZALTEVIA-BUILD-IDENTIFIER", "com.kebida.zaltevia")
                .addHeaderExceptNull("X-ZALTEVIA-APP-DEVTOKEN", headerInfo.deviceToken)
                .addHeaderExceptNull("X-ZALTEVIA-APP-CHN", headerInfo.channel)
                .addHeaderExceptNull("X-ZALTEVIA-APP-ANDROID", headerInfo.androidId)
                .addHeader("X-ZALTEVIA-APP-MUID", headerInfo.deviceId)
                .addHeader("X-ZALTEVIA-APP-DEVID", headerInfo.deviceId)
        }
        // Asks the server to close the connection after this exchange rather than reuse it.
        if (headerInfo.noConnection) {
            builder.addHeader("Connection", "close")
        }
        return builder.build()
    }

    /**
     * Passes the response through untouched, so httpResult is not used.
     */
    override fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response {
        return response
    }

    companion object {
        const val SHORT_HEADER = "SHORT_HEADER: true"
    }
}

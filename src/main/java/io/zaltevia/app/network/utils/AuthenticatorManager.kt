/*
 * Logs each authentication challenge with its status and URL, then returns null. That tells OkHttp
 * to stop retrying and deliver the challenge response as is.
 */
package io.zaltevia.app.network.utils

import io.zaltevia.lib_core.log.FLog
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * 服务器返回 401 时的认证处理：接口不使用 HTTP 认证，不重试，响应交给调用方处理
 */
class AuthenticatorManager : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        FLog.w("authenticate ${response.code()} ${response.request().url()}")
        return null
    }
}

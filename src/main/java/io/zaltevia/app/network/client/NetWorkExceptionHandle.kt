/*
 * Maps any error raised during a request to a ResponseThrowable with one of the ERROR codes and a
 * localized message, then logs the message, shows it as a toast and returns the result.
 * BaseNetWorkObserver.onError calls it and hands the result to onFailed, so the message is already
 * on screen when onFailed runs. The branches test exception types in order. The HTTP status only
 * chooses between a timeout message and a general network message.
 */
package io.zaltevia.app.network.client

import com.google.gson.JsonParseException
import io.zaltevia.app.network.R
import io.zaltevia.app.network.exception.OperationException
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.log.FLog
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object NetWorkExceptionHandle {

    /**
     * HTTP status codes compared against HttpException.code(); only REQUEST_TIMEOUT gets a
     * different message.
     */
    private const val UNAUTHORIZED = 401
    private const val FORBIDDEN = 403
    private const val NOT_FOUND = 404
    private const val REQUEST_TIMEOUT = 408
    private const val INTERNAL_SERVER_ERROR = 500
    private const val BAD_GATEWAY = 502
    private const val SERVICE_UNAVAILABLE = 503
    private const val GATEWAY_TIMEOUT = 504

    /**
     * 约定异常
     */
    object ERROR {
        /**
         * 未知错误
         */
        const val UNKNOWN = 1000

        /**
         * 解析错误
         */
        const val PARSE_ERROR = 1001

        /**
         * 网络错误
         */
        const val NETWORk_ERROR = 1002

        /**
         * 协议出错
         */
        const val HTTP_ERROR = 1003

        /**
         * 证书出错
         */
        const val SSL_ERROR = 1005

        /**
         * 连接超时
         */
        const val TIMEOUT_ERROR = 1006

        /**
         * 业务错误
         */
        const val OPERATION_ERROR = 1007

        /**
         * IO 错误
         */
        const val IO_ERROR = 1008

        /**
         * 登录状态失效
         */
        const val IGNORE_ERROR = 1009
    }

    @JvmStatic
    fun handleException(e: Throwable): ResponseThrowable {
        val ex: ResponseThrowable
        when (e) {
            is HttpException -> {
                ex = ResponseThrowable(e, ERROR.HTTP_ERROR)
                // Every HTTP failure keeps the HTTP_ERROR code. For example, a 503 and an unlisted
                // 418 both get network_error, while a 408 gets network_timeout.
                when (e.code()) {
                    UNAUTHORIZED -> {
                        ex.message = App.instance.getString(R.string.network_error)
                    }
                    NOT_FOUND -> {
                        ex.message = App.instance.getString(R.string.network_error)
                    }
                    REQUEST_TIMEOUT -> {
                        ex.message = App.instance.getString(R.string.network_timeout)
                    }
                    GATEWAY_TIMEOUT -> {
                        ex.message = App.instance.getString(R.string.network_error)
                    }
                    INTERNAL_SERVER_ERROR -> {
                        ex.message = App.instance.getString(R.string.network_error)
                    }
                    BAD_GATEWAY -> {
                        ex.message = App.instance.getString(R.string.network_error)
                    }
                    SERVICE_UNAVAILABLE -> {
                        ex.message = App.instance.getString(R.string.network_error)
                    }
                    FORBIDDEN -> {
                        ex.message = App.instance.getString(R.string.network_error)
                    }
                    else ->
                        ex.message = App.instance.getString(R.string.network_error)
                }
            }
            is JsonParseException, is JSONException, is ParseException -> {
                // Gson, org.json and java.text parse failures share PARSE_ERROR.
                ex = ResponseThrowable(e, ERROR.PARSE_ERROR)
                ex.message = App.instance.getString(R.string.error_parse_failed)
            }
            is ConnectException -> {
                ex = ResponseThrowable(e, ERROR.NETWORk_ERROR)
                ex.message = App.instance.getString(R.string.error_connect_failed)
            }
            is SSLHandshakeException -> {
                ex = ResponseThrowable(e, ERROR.SSL_ERROR)
                ex.message = App.instance.getString(R.string.error_certify_failed)
            }
            is ConnectTimeoutException, is SocketTimeoutException -> {
                ex = ResponseThrowable(e, ERROR.TIMEOUT_ERROR)
                ex.message = App.instance.getString(R.string.error_timeout)
            }
            is IOException -> {
                // Reached only by IOException types not caught above. ConnectException,
                // SSLHandshakeException and both timeout types are all IOException subclasses, so
                // moving this branch higher would turn all of them into IO_ERROR.
                ex = ResponseThrowable(e, ERROR.IO_ERROR)
                ex.message = App.instance.getString(R.string.error_connect_failed)
            }
            is OperationException -> {
                // The observers raise an OperationException for a non-success status. A code equal
                // to ZalteViaEnum.TOKEN_DATE_INVALID, converted to Int for the comparison, becomes
                // IGNORE_ERROR with the invalid-login message.
                if (e.code == ZalteViaEnum.TOKEN_DATE_INVALID.code.toInt()) {
                    ex = ResponseThrowable(e, ERROR.IGNORE_ERROR)
                    ex.message = App.instance.getString(R.string.tips_invalid_login_status)
                } else {
                    // Other business failures keep the exception's own message text under the
                    // UNKNOWN code.
                    ex = ResponseThrowable(e, ERROR.UNKNOWN)
                    val msgs = e.message?.split("&".toRegex())?.toTypedArray()
                    ex.message = e.message.toString()
                    if (msgs != null && msgs.isEmpty()) {
                        ex.message = App.instance.getString(R.string.error_connect_failed)
                    }
                }
            }
            else -> {
                // Any other throwable is reported with its own message under UNKNOWN.
                ex = ResponseThrowable(e, ERROR.UNKNOWN)
                val msgs = e.message?.split("&".toRegex())?.toTypedArray()
                ex.message = e.message.toString()
                if (msgs != null && msgs.isEmpty()) {
                    ex.message = App.instance.getString(R.string.error_connect_failed)
                }
            }
        }
        // Each branch above assigns ex.message, so the log and the toast show the mapped text; the
        // toast is skipped only when the message is null.
        FLog.e(ex.message)
        ex.message?.toast()
        return ex
    }
}

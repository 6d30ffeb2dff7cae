/*
 * Formats one log entry per request and one per response: the method or status code, the URL, the
 * headers, then the body text. The response entry also shows elapsed time, truncated from
 * nanoseconds to whole milliseconds; for example, 2_500_000 ns prints as 2ms.
 */
package io.zaltevia.app.network.http.log

import io.zaltevia.lib_core.log.FLog
import java.util.concurrent.TimeUnit
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 网络日志的输出格式
 */
class FormatPrinter {

    fun printRequest(request: Request) {
        val body = request.body()
        val bodyString = if (body == null) "" else {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        }
        FLog.d("--> ${request.method()} ${request.url()}\n${request.headers()}$bodyString")
    }

    fun printResponse(response: Response, bodyString: String, tookNs: Long) {
        FLog.d("<-- ${response.code()} ${response.request().url()} (${TimeUnit.NANOSECONDS.toMillis(tookNs)}ms)\n${response.headers()}$bodyString")
    }
}

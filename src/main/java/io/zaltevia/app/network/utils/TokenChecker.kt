/*
 * Announces an expired login token. A status equal to TOKEN_DATE_INVALID's code shows the
 * invalid-login toast and posts Unit on the "USER_SQUEEZE" event so listeners can react.
 * checkTokenExpired compares the status first. notifyTokenExpired does the same toast and post
 * without any check, for callers that already know the token is expired.
 */
package io.zaltevia.app.network.utils

import io.zaltevia.app.network.R
import io.zaltevia.app.network.client.ZalteViaEnum
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.toast.HdToast
import kotlin.Unit

object TokenChecker {
    /**
     * 校验token是否过期
     */
    fun checkTokenExpired(status: String?) {
        FLog.i("rick BaseNetWorkObserver checkTokenExpired:${status}")
        if (isTokenExpired(status)) {
            HdToast.showShort(R.string.tips_invalid_login_status)
            FEvent.get<Unit>("USER_SQUEEZE").post(Unit)
        }
    }

    fun isTokenExpired(status: String?): Boolean {
        return ZalteViaEnum.TOKEN_DATE_INVALID.code == status
    }

    /**
     * 主动通知：Token过期
     */
    fun notifyTokenExpired() {
        FLog.i("rick BaseNetWorkObserver notifyTokenExpired:")
        HdToast.showShort(R.string.tips_invalid_login_status)
        FEvent.get<Unit>("USER_SQUEEZE").post(Unit)
    }
}

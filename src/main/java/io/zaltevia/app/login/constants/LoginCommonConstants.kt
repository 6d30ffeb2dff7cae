/*
 * Holds the login agreement page addresses and the app's channel number, looked up once when the
 * companion initializes.
 */
package io.zaltevia.app.login.constants

import io.zaltevia.common.constants.ChannelConstants
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.AppInfoUtils
import kotlin.jvm.JvmField

class LoginCommonConstants {
    companion object {
        /**
         * 用户隐私协议h5
         */
        const val AGENT_PRIVATE = "https://hybrid.app.example/app/eula/index.html?type=1&tab=1&refer_page=car"
        /**
         * 用户协议h5
         */
        const val AGENT_PROTCOL = "https://c.app.example/openplatform/openplatform.eula/?tab=2"

        /**
         * 渠道
         */
        var CHANNEL_ID = ChannelConstants.channelMaps[AppInfoUtils.getChannel(App.instance)] ?: 2
        /**
         * CHANNEL_ID falls back to 2 when the app channel has no map entry. This field and the
         * ones below copy it at initialization, so reassigning CHANNEL_ID later leaves them
         * unchanged.
         */
        val REGISTER_CHANNEL = CHANNEL_ID.toString()

        /**
         * 当前app渠道
         */
        @JvmField
        val CHANNEL_CAR = CHANNEL_ID

        /**
         * 销售分销商 ID
         */
        @JvmField
        val SALE_DISTRIBUTOR_Id = CHANNEL_CAR
    }
}

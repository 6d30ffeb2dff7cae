/*
 * Defines the name of an SP file plus string keys for stored values, with a second set of keys
 * grouped under the nested SharePreferenceKeys class.
 */
package io.zaltevia.common.constants

class SpCommonConstants {
    companion object {
        /**
         * 接口配置相关的SP文件
         */
        const val APP_CONFIG = "APP_CONFIG"

        /**
         * 音频播放速度
         */
        const val CONFIG_PLAY_SPEED = "config_play_speed"

        /**
         * 闪屏接口的response
         */
        const val CONFIG_RESPONSE = "config_response"

        /**
         * 玄武初始化是否成功
         */
        const val IS_XUAN_WU_INIT_SUCCESS = "IS_XUAN_WU_INIT_SUCCESS"

    }

    /**
     * Keys here are reached as SpCommonConstants.SharePreferenceKeys.SP_SHOW_GUIDE. A value saved
     * under a key is found again only while its string stays the same, so changing a key's value
     * orphans what was stored before.
     */
    class SharePreferenceKeys {
        companion object {
            //是否已经进入主页
            const val SP_NOT_LOGIN_FIRST_IN_RECOMMEND = "sp_not_login_first_in_recommend"

            //指南页是否显示
            const val SP_SHOW_GUIDE = "sp_show_guide"

            //风控session
            const val SP_RISK_ONE_ID = "sp_risk_one_id"

            //风控日志key
            const val SP_RISK_L_ID = "sp_risk_l_id"

            //显示开通VIP引导
            const val SP_SHOW_OPEN_VIP_GUIDE = "sp_show_open_vip_guide"

            //第一次登陆
            const val SP_FIRST_LOGIN = "sp_first_login"

            //第三方推送token
            const val DISPLAY_ID = "display_id"

        }
    }

}

/*
 * Groups WeChat app credentials as compile-time constants under TripartiteConstants.Weixin.
 */
package io.zaltevia.common.constants

/**
 * 第三方常量设置类
 */
class TripartiteConstants {
    /**
     * 微信常量
     */
    object Weixin {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    }

}

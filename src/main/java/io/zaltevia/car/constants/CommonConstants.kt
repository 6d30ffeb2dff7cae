package io.zaltevia.car.constants

/**
 * 公共的一些常量值(比如 Buggly 上云的 appId)
 */
class CommonConstants {
    companion object {
        // label
        const val LABEL_HOME = "首页"
        const val LABEL_HISTORY = "最近播放"
        const val LABEL_COLLECTION = "收藏列表"
    }

    /**
     * Bugly crash reporting tags and IDs; debug and release builds use different tags.
     */
    object BugglyCrash {
        // debug 版 buggly 标签
        const val TAG_DEBUG = 112477

        // Release 版 buggly 标签
        const val TAG_RELEASE = 112478

        // buggly 用户 uid
        const val USER_INFO_UID = "aa"

        // 用户的 appId
        const val APP_ID = "YOUR_BUGLY_APP_ID"
    }
}

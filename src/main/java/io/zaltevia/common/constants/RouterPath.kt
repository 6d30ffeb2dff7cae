/*
 * Builds route path strings by joining a group prefix with a screen name, one nested class per
 * feature group, all as compile-time constants.
 */
package io.zaltevia.common.constants

object RouterPath {

    /**
     * APP主页面模块
     */
    class AppGroup {
        companion object {
            /**
             * Every route in this group starts with this prefix, so ACTIVITY_MAIN becomes
             * "/app/MainActivity".
             */
            const val GROUP_APP = "/app/"
            const val ACTIVITY_MAIN = GROUP_APP + "MainActivity"
            const val FRAGMENT_MEDIA_DETAIL = GROUP_APP + "MediaDetailFragment"
        }
    }

    /**
     * 搜索模块
     */
    class SearchGroup {
        companion object {
            const val GROUP_SEARCH = "/search/"
            const val ACTIVITY_SEARCH = GROUP_SEARCH + "SearchActivity"
        }
    }

    /**
     * 隐私指南
     */
    class GuideGroup {
        companion object {
            const val GROUP_GUIDE = "/guide/"
            const val GUIDE_ACTIVITY = GROUP_GUIDE + "NewGuideActivity"
        }
    }

    /**
     * 隐私协议
     */
    class PrivacyGroup {
        companion object {
            /**
             * This repeats GuideGroup's name GROUP_GUIDE, but it lives in a separate companion and
             * holds "/privacy/", so TEST_ACTIVITY is "/privacy/PrivacyTestActivity". Qualify it
             * with the enclosing class to get the intended one.
             */
            const val GROUP_GUIDE = "/privacy/"
            const val TEST_ACTIVITY = GROUP_GUIDE + "PrivacyTestActivity"
            const val DETAIL_ACTIVITY = GROUP_GUIDE + "PrivacyDetailActivity"
        }
    }

    /**
     * Web
     */
    class WebGroup {
        companion object {
            const val GROUP_WEB = "/web/"
            const val WEB_ACTIVITY = GROUP_WEB + "ContainerActivity"
        }
    }

    /**
     * 登入
     */
    class LoginGroup {
        companion object {
            const val GROUP_LOGIN = "/login/"
            const val LOGIN_ACTIVITY = GROUP_LOGIN + "LoginActivity"
        }
    }
}

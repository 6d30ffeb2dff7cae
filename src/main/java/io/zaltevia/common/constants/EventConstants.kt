/*
 * Names the string event keys for media state, playback actions, login changes and refreshes as
 * compile-time constants.
 */
package io.zaltevia.common.constants

/**
 * Only the companion object holds members, so a key is read as EventConstants.MEDIA_ACTION without
 * creating an instance.
 */
class EventConstants {
    /**
     * The string values, not the constant names, are what compare equal. GUIDE_LOGIN_HIDE holds
     * "GUIDE_RECOMMEND_HIDE", and FEVENT_APP_VERIFICATION_CODE_CHECK holds the camel-case
     * "verificationCodeCheck". These values must stay as they are for both sides of an event to
     * agree.
     */
    companion object {
        /**
         * MediaService 发送的状态通知
         */
        const val MEDIA_AUDIO_STATE = "MEDIA_AUDIO_STATE"

        /**
         * APP内通用播放操作主事件
         */
        const val MEDIA_ACTION = "MEDIA_ACTION"

        /**
         * 用户信息刷新
         */
        const val USER_REFRESH = "USER_REFRESH"

        /**
         * 我的收藏刷新 ture 添加收藏，false 取消收藏
         */
        const val USER_COLLECTED_REFRESH = "USER_COLLECTED_REFRESH"

        /**
         * 登录页面,用户登录成功后，需要跳转到不同页面
         */
        const val AFTER_USER_LOGIN_JUMP = "AFTER_USER_LOGIN_JUMP"

        /**
         * 引导登录显示
         */
        const val GUIDE_RECOMMEND_SHOW = "GUIDE_RECOMMEND_SHOW"

        /**
         * 引导登录隐藏
         */
        const val GUIDE_LOGIN_HIDE = "GUIDE_RECOMMEND_HIDE"

        /**
         * 引导登录点击
         */
        const val GUIDE_LISTENER_CLICK = "GUIDE_LISTENER_CLICK"

        /**
         * 随便听听第一次
         */
        const val RECOMMEND_PLAY_FIRST = "RECOMMEND_PLAY_FIRST"

        /**
         * 用户登出
         */
        const val USER_LOGIN_OUT = "USER_LOGIN_OUT"

        /**
         * 知道听签到活动刷新
         */
        const val USER_CLOCK_ACTIVITY_REFRESH = "USER_CLOCK_ACTIVITY_REFRESH"

        /**
         * feventService event 验证码校验
         */
        const val FEVENT_APP_VERIFICATION_CODE_CHECK = "verificationCodeCheck"
    }
}

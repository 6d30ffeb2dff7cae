/*
 * Defines the string keys for guide analytics: event names for the start page, the guide popup and
 * the floating login button, and the property keys sent with them.
 */
package io.zaltevia.guide.sensor

object GuidePointConstants {

    object EVENT_NAME {

        /**
         * ----------------启动页----------------
         */

        //启动页页面展示
        const val START_PAGE_SHOW = "carapp_startpage_0_show"

        //启动页页面点击
        const val START_PAGE_CLICK = "carapp_startpage_0_click"

        /**
         * ----------------引导弹窗----------------
         */

        //弹窗显示
        const val CAR_APP_POPUP_SHOW = "carapp_popup_0_show"

        //弹窗点击
        const val CAR_APP_POPUP_CLICK = "carapp_popup_0_click"

        //点击登录悬浮按钮
        const val GUIDE_LOGIN_POP_CLICK = "carapp_suspension_0_click"


    }

    /**
     * Property keys; each method in GuidePointHelper writes a subset of these into one event's
     * data map.
     */
    object PROPERTY_NAME {

        //点击类型
        const val CLICK_TYPE = "click_type"

        //显示页面
        const val SHOW_PAGE = "show_page"

        //弹窗类型
        const val POPUP_TYPE = "popup_type"

        //登录类型
        const val LOG_TYPE = "log_type"

        //操作类型
        const val SUSPENSION_TYPE = "suspension_type"

    }


}

/*
 * Groups the analytics event names that LoginPointHelper sends, along with the property keys it
 * attaches to them.
 */
package io.zaltevia.app.point

class LoginPointConstants {

    object EVENT_NAME {
        /**
         * 通用-参数-按钮名称
         */
        const val CLICK_TYPE = "click_type"
        const val TYPE = "type"
    }

    object POINT_NAME {

        const val REGISTER_SHOW = "carapp_register_0_show"
        const val REGISTER_CLICK = "carapp_register_0_click"
        const val PAY_SUCCESS = "carapp_pay_scan_finish"
        const val LOGIN_SUCCESS = "carapp_login_finish"

    }

}

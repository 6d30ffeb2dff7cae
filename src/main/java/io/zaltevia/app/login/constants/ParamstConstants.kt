/*
 * Defines string keys for passing login parameters, such as verification type.
 */
package io.zaltevia.app.login.constants

class ParamstConstants {

    companion object {
        const val WECHAT_PARAMS = "WECHAT_PARAMS"

        /**
         * 登录验证
         */
        const val VERIFY_TYPE = "VERIFY_TYPE"
    }
}

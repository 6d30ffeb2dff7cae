/*
 * Response holder that adds two fields to BaseResponseModel. When they are absent, needGeetest
 * stays false and smsToken stays null.
 */
package io.zaltevia.app.login.bean

import io.zaltevia.lib_core.entities.BaseResponseModel

/**
 * Answer of checkGeetest and of the SMS call: whether a captcha must be solved first, and the
 * ticket the SMS request carries.
 */
class GeeSendMsgModel : BaseResponseModel() {
    var needGeetest: Boolean = false
    var smsToken: String? = null
}

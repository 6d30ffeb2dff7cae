/*
 * Plain mutable holder whose nullable fields are filled step by step and then sent together as one
 * request. Every field starts null and stays null until it is set.
 */
package io.zaltevia.app.login.bean

import java.io.Serializable

/**
 * Body of weChatBindMobile: the WeChat identity from the QR login plus the mobile number and SMS
 * code entered on the verify page. Serializable so it can travel in the navigation arguments.
 */
class BindMobileReqBean : Serializable {
    var openId: String? = null
    var unionId: String? = null
    var accessToken: String? = null
    var areaCode: String? = null
    var mobile: String? = null
    var verificationCode: String? = null
    /**
     * A boxed Int? so that an unset channel stays null instead of becoming 0.
     */
    var channelId: Int? = null
    var source: String? = null
}

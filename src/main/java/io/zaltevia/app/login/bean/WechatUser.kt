/*
 * Extends User with four mutable fields that a WeChat login response fills; the strings start null
 * and bindMobile starts at 0.
 */
package io.zaltevia.app.login.bean

import io.zaltevia.datase.bean.User

/**
 * The user returned by loginByWeChat. bindMobile == 2 means a mobile number must still be bound,
 * for which openId, unionId and accessToken are passed on in BindMobileReqBean.
 */
class WechatUser : User() {
    var openId: String? = null
    var unionId: String? = null
    var accessToken: String? = null
    var bindMobile: Int = 0
}

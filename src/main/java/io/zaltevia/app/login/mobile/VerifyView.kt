/*
 * Callbacks the verification presenter calls with network results. Implementers must handle the
 * captcha and SMS outcomes; code-check and login callbacks default to doing nothing.
 */
package io.zaltevia.app.login.mobile

import io.zaltevia.app.login.bean.GeeSendMsgModel
import io.zaltevia.datase.bean.User
import io.zaltevia.lib_core.base.IBaseView

interface VerifyView : IBaseView {
    /**
     * 检测极验参数接口失败
     * @param throwable
     */
    fun onCheckGeeKeyFailed(throwable: Throwable?)

    fun onGetGeeStatusError(errHint: String?, throwable: Throwable?)
    fun reFreshTextHint(textHint: String?)
    /**
     * textHint is the request's errorHint, which the presenter always sets to "".
     */
    fun onSendVerityCodeSuccess(textHint: String?, model: GeeSendMsgModel?, source: String?)
    fun onSendVerityCodeError(textHint: String?, e: Throwable?, source: String?)

    fun onCheckVerificationCodeCheckSuccess(result: Boolean) {}
    fun onCheckCVerificationCodeCheckFailed(tr: Throwable?) {}
    fun onLoginSuccess(user: User?) {}
    fun onLoginError(throwable: Throwable?) {}
}

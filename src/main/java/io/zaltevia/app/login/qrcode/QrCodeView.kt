/*
 * Callbacks from QrCodePresenter to the screen: the QR fetch outcome, then the login outcome.
 * isNeedBind is true when the user's bindMobile equals 2.
 */
package io.zaltevia.app.login.qrcode

import io.zaltevia.app.login.bean.WechatLoginQrBean
import io.zaltevia.app.login.bean.WechatUser
import io.zaltevia.lib_core.base.IBaseView

interface QrCodeView: IBaseView {
    /**
     * 二维码准备成功
     */
    fun onReadyQrCodeSuccess(qrCodeBean: WechatLoginQrBean?)

    /**
     * 二维码准备失败
     */
    fun onReadyQrCodeError()

    fun onLoginSuccess(user: WechatUser?, isNeedBind: Boolean)

    fun onLoginError()
}

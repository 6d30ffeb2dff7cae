/*
 * Thin data layer: both methods return the LoginApi observables unchanged, and QrCodePresenter
 * subscribes to them and adds repeat and retry. api is field-injected after construction, so it
 * must not be used before injection.
 */
package io.zaltevia.app.login.qrcode

import io.zaltevia.app.login.bean.WechatLoginQrBean
import io.zaltevia.app.login.bean.WechatUser
import io.zaltevia.app.login.http.LoginApi
import io.zaltevia.common.base.BaseModel
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.Observable
import javax.inject.Inject

class QrCodeModel @Inject constructor(): BaseModel() {
    @Inject
    lateinit var api: LoginApi

    fun getQrCodeMsg(): Observable<BaseJavaResponseModel<WechatLoginQrBean>> {
        return api.getQrCodeMsg()
    }

    fun loginByWeChat(code: String): Observable<BaseJavaResponseModel<WechatUser>> {
        return api.loginByWeChat(code = code)
    }
}

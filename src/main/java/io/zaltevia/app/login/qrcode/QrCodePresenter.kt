package io.zaltevia.app.login.qrcode

import io.zaltevia.app.login.bean.WechatLoginQrBean
import io.zaltevia.app.login.bean.WechatUser
import io.zaltevia.app.network.client.ZalteViaBaseObserver
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class QrCodePresenter @Inject constructor(): BasePresenter<QrCodeView, QrCodeModel>() {

    /**
     * When second <= 0, this fetches once. Otherwise each result, errors included, is delayed by
     * second seconds and then hides the dialog. retry() resubscribes on any error without limit
     * and repeat() resubscribes on completion, so the fetch keeps polling until the lifecycle
     * ends. For example, second = 30 gives a new code about every 30 seconds.
     */
    fun getQrCodeMsg(second: Long = 0) {
        lifeScheduler(if (second <= 0) {
            model.getQrCodeMsg()
        } else {
            model.getQrCodeMsg().delay(second, TimeUnit.SECONDS, true).doAfterNext {
                mView?.hideDialog()
            }.retry().repeat()
        }).subscribe(object : ZalteViaBaseObserver<WechatLoginQrBean>(mView) {
            override fun onFailed(throwable: ResponseThrowable?) {
                throwable?.message?.toast()
                mView?.onReadyQrCodeError()
            }

            override fun onSuccess(response: BaseJavaResponseModel<WechatLoginQrBean>) {
                mView?.onReadyQrCodeSuccess(response.data)
            }
        })
    }

    fun loginByWeChat(code: String) {
        lifeScheduler(model.loginByWeChat(code = code)).subscribe(object : ZalteViaBaseObserver<WechatUser>(mView) {
            override fun onFailed(throwable: ResponseThrowable?) {
                mView?.onLoginError()
            }

            override fun onSuccess(response: BaseJavaResponseModel<WechatUser>) {
                // isNeedBind is true only when bindMobile equals 2. Null data gives false.
                mView?.onLoginSuccess(response.data, response.data?.bindMobile == 2)
            }
        })
    }
}

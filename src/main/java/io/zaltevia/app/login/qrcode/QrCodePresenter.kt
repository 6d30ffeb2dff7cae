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
     * When second <= 0, this fetches once. Otherwise it fetches right away, hides the dialog after
     * each result and fetches again second seconds after each completion, so the fetch keeps
     * polling until the lifecycle ends; an error is retried at most 3 times. For example,
     * second = 30 gives a new code about every 30 seconds.
     */
    fun getQrCodeMsg(second: Long = 0) {
        lifeScheduler(if (second <= 0) {
            model.getQrCodeMsg()
        } else {
            model.getQrCodeMsg().doAfterNext {
                mView?.hideDialog()
            }.repeatWhen { it.delay(second, TimeUnit.SECONDS) }.retry(3)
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

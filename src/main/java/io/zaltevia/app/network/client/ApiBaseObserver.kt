/*
 * Interprets responses whose body is a BaseResponseModel with an integer status: it records the
 * server time, sends a success status to onSuccess, and for any other status runs token-expiry
 * handling when needed, then throws an OperationException carrying the status and a message.
 */
package io.zaltevia.app.network.client

import io.zaltevia.app.network.exception.OperationException
import io.zaltevia.app.network.utils.TokenChecker
import io.zaltevia.lib_core.base.IBaseView
import io.zaltevia.lib_core.entities.BaseResponseModel

/**
 * @description: 统一网络结果异常解析
 */
abstract class ApiBaseObserver<T : BaseResponseModel> : BaseNetWorkObserver<T> {

    constructor(mView: IBaseView?) : super(mView) {
        // Stops the base onNext from calling onSuccess, so that onNext here decides whether the
        // response counts as a success.
        transferResult = true
    }

    constructor(mView: IBaseView?, needShowDialog: Boolean) : super(mView, needShowDialog) {
        transferResult = true
    }

    override fun onNext(baseResponse: T) {
        super.onNext(baseResponse)
        this.synchronizingSystem(baseResponse.systemTimeSpan)
        // 无状态码时的默认值
        val status = baseResponse.status ?: -102400
        if (status == ApiEnum.SUCCESS.code) {
            onSuccess(baseResponse)
        } else {
            if (status == ApiEnum.TOKEN_EXPIRED.code || baseResponse.isTokenExpired) {
                TokenChecker.notifyTokenExpired()
            }
            throw OperationException(
                status,
                ApiEnum.values().find { it.code == status }?.message ?: baseResponse.message
            )
        }
    }
}

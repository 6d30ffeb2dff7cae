/*
 * Handles responses wrapped in BaseJavaResponseModel, whose status is a string. It records the
 * server time and sends a status equal to ZalteViaEnum.SUCCESS to onSuccess. Any other status is
 * first passed to TokenChecker, then thrown as an OperationException with msg, or with systemMsg
 * when msg is null.
 */
package io.zaltevia.app.network.client

import io.zaltevia.app.network.exception.OperationException
import io.zaltevia.app.network.utils.TokenChecker
import io.zaltevia.lib_core.base.IBaseView
import io.zaltevia.lib_core.entities.BaseJavaResponseModel

/**
 * @description: 解析 BaseJavaResponseModel 结构的返回结果
 */
abstract class ZalteViaBaseObserver<T> : BaseNetWorkObserver<BaseJavaResponseModel<T>> {

    constructor(mView: IBaseView?) : super(mView) {
        transferResult = true
    }

    constructor(mView: IBaseView?, needShowDialog: Boolean) : super(mView, needShowDialog) {
        transferResult = true
    }

    override fun onNext(baseResponse: BaseJavaResponseModel<T>) {
        super.onNext(baseResponse)
        this.synchronizingSystem(baseResponse.systemTime)
        // 无状态码时的默认值
        var status = baseResponse.status ?: (-102400).toString()
        if (ZalteViaEnum.SUCCESS.code == status) {
            this.onSuccess(baseResponse)
        } else {
            // Called before the throw, so every failed status is checked for token expiry.
            TokenChecker.checkTokenExpired(status)
            throw OperationException(status, baseResponse.msg ?: baseResponse.systemMsg)
        }
    }

}

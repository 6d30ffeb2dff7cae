/*
 * Sends two account requests, a cancellation check and the cancellation itself, and hands each
 * outcome to the attached AccountCancelView. Both methods build a one-entry map holding the
 * current user token, pass the API call through lifeScheduler and subscribe with an observer. That
 * observer forwards success or failure to the matching view callback. The view is reached only
 * through the nullable mView, so a response that arrives with no view attached is dropped.
 */
package io.zaltevia.car.setting

import io.zaltevia.app.network.client.ZalteViaBaseObserver
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.car.api.MainApi
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.common.simple.SimpleBaseModel
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import java.util.LinkedHashMap
import javax.inject.Inject

class AccountCancelPresenter @Inject constructor() :
    BasePresenter<AccountCancelView, SimpleBaseModel>() {

    /**
     * Field injection fills this after construction, so calling either request method before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: MainApi

    fun checkAccountCancellation() {
        // The token is read when the method runs, so the request uses whoever is signed in at that
        // moment.
        val map = LinkedHashMap<String, Any>().apply {
            put("token", FdUserManager.userToken)
        }
        lifeScheduler(api.checkAccountCancellation(map)).subscribe(object :
            ZalteViaBaseObserver<Boolean?>(mView) {
            override fun onSuccess(response: BaseJavaResponseModel<Boolean?>) {
                mView?.onCheckAccountCancellationSuccess(response)
            }

            override fun onFailed(throwable: ResponseThrowable?) {
                mView?.onCheckAccountCancellationFailed(throwable)
            }
        })
    }

    /**
     * In this document it is only called from the fragment's final confirmation dialog, so the
     * earlier eligibility check depends on the fragment's screen order.
     */
    fun requestAccountCancellation() {
        val map = LinkedHashMap<String, Any>().apply {
            put("token", FdUserManager.userToken)
        }
        lifeScheduler(api.requestAccountCancellation(map)).subscribe(object :
            ZalteViaBaseObserver<Boolean?>(mView) {
            override fun onSuccess(response: BaseJavaResponseModel<Boolean?>) {
                mView?.onAccountCancellationSuccess(response)
            }

            override fun onFailed(throwable: ResponseThrowable?) {
                mView?.onAccountCancellationFailed(throwable)
            }
        })
    }

}

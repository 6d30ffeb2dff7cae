/*
 * Callbacks that a presenter uses to report the cancellation check and the cancellation request,
 * each with a success hook taking the server response and a failure hook taking a nullable error.
 */
package io.zaltevia.car.setting

import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.lib_core.base.IBaseView
import io.zaltevia.lib_core.entities.BaseJavaResponseModel

interface AccountCancelView : IBaseView {

    fun onCheckAccountCancellationSuccess(response: BaseJavaResponseModel<Boolean?>)

    fun onCheckAccountCancellationFailed(throwable: ResponseThrowable?)

    fun onAccountCancellationSuccess(response: BaseJavaResponseModel<Boolean?>)

    fun onAccountCancellationFailed(throwable: ResponseThrowable?)

}

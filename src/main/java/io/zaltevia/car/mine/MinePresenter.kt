/*
 * Subscribes to the model's logout request through lifeScheduler and turns its outcome into a
 * single boolean for the view. On success the server's data flag is passed on, and on failure
 * false is passed.
 */
package io.zaltevia.car.mine

import io.zaltevia.app.network.client.ZalteViaBaseObserver
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import javax.inject.Inject

class MinePresenter @Inject constructor() : BasePresenter<MineView, MineModel>() {

    fun logout() {
        lifeScheduler(model.logout())
            .subscribe(object : ZalteViaBaseObserver<Boolean>(mView) {
                override fun onSuccess(response: BaseJavaResponseModel<Boolean>) {
                    // response.data is passed on unchanged, so a server answer of false reaches
                    // the view the same way as a failed request.
                    mView?.onLogout(response.data)
                }

                override fun onFailed(throwable: ResponseThrowable?) {
                    mView?.onLogout(false)
                }
            })
    }

}

/*
 * Fetches the upload configuration and passes it to the view. On success it caches the
 * configuration, and on failure it falls back to the cached copy. P attaches its view when it is
 * built, so getConfig can be called right away.
 */
package io.zaltevia.keydata.contract

import io.zaltevia.app.network.client.ZalteViaBaseObserver
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.keydata.api.UploadKeyDataApiService
import io.zaltevia.keydata.helper.MediaKeyDataRecordHelper
import io.zaltevia.keydata.model.UploadConfigData
import io.zaltevia.keydata.presenter.KeyDataBasePresenter
import io.zaltevia.lib_core.base.IBaseView
import io.zaltevia.lib_core.entities.BaseJavaResponseModel

class GetUploadKeyDataContract {
    interface UploadKeyView : IBaseView {
        fun success(uploadConfig: UploadConfigData)
        fun failed(uploadConfig: UploadConfigData?)
    }

    class P(view: UploadKeyView) : KeyDataBasePresenter<UploadKeyView>() {
        init {
            attachView(view)
        }

        fun getConfig() {
            // The view is read again in each callback because it may be gone by the time the
            // response arrives.
            lifeScheduler(UploadKeyDataApiService.getConfig())
                .subscribe(object : ZalteViaBaseObserver<UploadConfigData>(mView.get()) {
                    override fun onSuccess(response: BaseJavaResponseModel<UploadConfigData>) {
                        val keyView = mView.get()
                        keyView?.success(response.data)
                        // The view is told first. Saving needs its activity context, so without
                        // one the config is shown but not cached.
                        if (keyView != null && keyView.activityContext != null) {
                            MediaKeyDataRecordHelper.saveUploadConfigData(keyView.activityContext, response.data)

                        }
                    }

                    override fun onFailed(throwable: ResponseThrowable?) {
                        val keyView = mView.get()
                        if (keyView != null && keyView.activityContext != null) {
                            // If nothing was cached, the view may get null. With no view or
                            // context, failed is not called at all.
                            keyView.failed(MediaKeyDataRecordHelper.getUploadConfigData(keyView.activityContext))
                        }
                    }
                })
        }

    }
}

/*
 * Toggles whether the currently playing media is a favorite by sending the model's collect or
 * unCollect request. collectOrUn reads MediaMachine.currentMedia.isFavorite to pick the request
 * and passes it the fragmentId as a string. On success, the matching book in PlayListManager has
 * its isFavorite flag updated, the view is notified and a toast is shown. Failures change neither
 * the playlist nor the view.
 */
package io.zaltevia.car.view.bottomcontrol

import io.zaltevia.app.network.client.ZalteViaBaseObserver
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.car.entity.CollectBean
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.zaltevia.lib_core.toast.HdToast
import javax.inject.Inject

class PlayControlPresenter @Inject constructor() :
    BasePresenter<PlayControlView, PlayControlModel>() {

    private fun collect(fragmentId: String) {
        lifeScheduler(model.collect(fragmentId))
            .subscribe(object : ZalteViaBaseObserver<CollectBean>(mView, false) {
                override fun onSuccess(response: BaseJavaResponseModel<CollectBean>) {
                    response.data?.apply {
                        // The book is looked up by the resourceId returned in the response. If no
                        // book matches, the apply block is skipped and null is passed to
                        // updateCompleteMsg.
                        PlayListManager.updateCompleteMsg(PlayListManager.getBookByFragmentId(resourceId)?.apply {
                            isFavorite = true
                        })
                    }
                    // The view is notified even when response.data is null, so onCollectSuccess
                    // must accept null.
                    mView?.onCollectSuccess(response.data)
                    HdToast.showLong("收藏成功")
                }

                override fun onFailed(throwable: ResponseThrowable?) {

                }
            })
    }

    private fun unCollect(fragmentId: String) {
        lifeScheduler(model.unCollect(fragmentId))
            .subscribe(object : ZalteViaBaseObserver<CollectBean>(mView, false) {
                override fun onSuccess(response: BaseJavaResponseModel<CollectBean>) {
                    response.data?.apply {
                        PlayListManager.updateCompleteMsg(PlayListManager.getBookByFragmentId(resourceId)?.apply {
                            isFavorite = false
                        })
                    }
                    // Removing a favorite reports through the same onCollectSuccess callback as
                    // adding one, so the view gets one callback for both directions.
                    mView?.onCollectSuccess(response.data)
                    HdToast.showLong("取消收藏")
                }

                override fun onFailed(throwable: ResponseThrowable?) {

                }
            })
    }

    /**
     * The request direction comes from the local isFavorite flag. If that flag is stale, the
     * opposite request is sent.
     */
    fun collectOrUn() {
        if (MediaMachine.currentMedia.isFavorite) {
            unCollect(MediaMachine.currentMedia.fragmentId.toString())
        } else {
            collect(MediaMachine.currentMedia.fragmentId.toString())
        }
    }
}

/*
 * Runs three requests and pushes their results into shared singletons: activity and general config
 * into ApolloConfigManager, and a book's favourite flag into PlayListManager and MediaMachine.
 * Each request comes from MainModel, passes through lifeScheduler, and is observed by a
 * ZalteViaBaseObserver bound to mView. All three onFailed handlers are empty, so failures leave
 * earlier state unchanged. model must be set before any call, because every method force-unwraps
 * it.
 */
package io.zaltevia.car.mvp.present

import androidx.lifecycle.LifecycleOwner
import io.zaltevia.app.network.client.ZalteViaBaseObserver
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.car.mvp.model.MainModel
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.car.mvp.view.MainView
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.common.config.ActivityDataBean
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.config.ConfigBean
import io.zaltevia.common.media.bean.BookModel
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import javax.inject.Inject

class MainPresenter @Inject constructor() : BasePresenter<MainView, MainModel>() {
    fun getActivityConfigs() {
        lifeScheduler(
            model!!.getActivityConfig()
        )
            .subscribe(object : ZalteViaBaseObserver<ActivityDataBean?>(mView, false) {
                override fun onSuccess(response: BaseJavaResponseModel<ActivityDataBean?>) {
                    ApolloConfigManager.updateActivityConfig(response.data)
                }

                // Errors are dropped, and the activity config is not updated here.
                override fun onFailed(throwable: ResponseThrowable?) {}
            })
    }

    fun getBookDetail() {
        // The request is skipped when the ready media's fragmentId is 0 or negative, because
        // MainModel builds the request from that id.
        if (MediaMachine.readyMedia.fragmentId>0){
            lifeScheduler(
                model!!.getBookDetail()
            )
                .subscribe(object : ZalteViaBaseObserver<BookModel?>(mView, false) {
                    override fun onSuccess(response: BaseJavaResponseModel<BookModel?>) {
                        var book: BookModel? = null
                        // When response.data is null, book stays null and none of the updates
                        // below run.
                        if (response.data!= null){
                            book = response.data!!
                        }

                        if (book != null) {
                            //这里需要更新 播放详情 和 book内存中的book至详情中isFavorite保持一致
                            val createBook = PlayListManager.getBookByFragmentId(book.fragmentId)
                            // createBook is null when the playlist has no book with this
                            // fragmentId. The safe call then skips the copy, and updateCompleteMsg
                            // receives null.
                            createBook?.isFavorite = book.isFavorite
                            //更新book内存中播放列表Complete的消息
                            PlayListManager.updateCompleteMsg(createBook)

                            //用model book isFavorite字段去更新 Media isFavorite
                            MediaMachine.currentMedia.isFavorite = book.isFavorite
                            // Only a MainActivity view gets its bottom view redrawn. Other
                            // MainView implementations just receive the updated shared state.
                            if (mView is MainActivity) {
                                (mView as MainActivity).refreshBottomView()
                            }
                        }
                    }

                    override fun onFailed(throwable: ResponseThrowable?) {}
                })
        }

    }

    fun getConfigs() {
        lifeScheduler(
            model!!.getConfigs()
        )
            .subscribe(object : ZalteViaBaseObserver<ConfigBean>(mView, false) {
                override fun onSuccess(response: BaseJavaResponseModel<ConfigBean>) {
                    ApolloConfigManager.updateConfig(response.data)
                }

                override fun onFailed(throwable: ResponseThrowable?) {}
            })
    }

    /**
     * This override is empty, so resuming triggers none of these requests.
     */
    override fun onResume(owner: LifecycleOwner) {
    }
}

/*
 * Builds the network calls MainPresenter uses through the injected CommonApi, returning each
 * Observable without subscribing, so no request runs until the caller subscribes.
 */
package io.zaltevia.car.mvp.model

import io.zaltevia.common.api.CommonApi
import io.zaltevia.common.api.DetailRequestBean
import io.zaltevia.common.base.BaseModel
import io.zaltevia.common.config.ActivityDataBean
import io.zaltevia.common.config.ConfigBean
import io.zaltevia.common.media.bean.BookModel
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.Observable
import javax.inject.Inject

class MainModel @Inject constructor() : BaseModel() {

    /**
     * Field-injected and lateinit, so calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var commonApi: CommonApi

    fun getActivityConfig(): Observable<BaseJavaResponseModel<ActivityDataBean?>> {
        return commonApi.getActivityResourceData()
    }

    fun getBookDetail(): Observable<BaseJavaResponseModel<BookModel?>> {
        // Filled from MediaMachine.readyMedia and the current user token at call time, so the
        // request targets whatever media is ready when this method runs, not when the Observable
        // is subscribed.
        val bookModel = DetailRequestBean()
        bookModel.fragmentId = MediaMachine.readyMedia.fragmentId
        bookModel.bookId = MediaMachine.readyMedia.bookId
        bookModel.sourceType = 1
        bookModel.token = FdUserManager.userToken
        return commonApi.getBookDetail(bookModel)
    }

    fun getConfigs(): Observable<BaseJavaResponseModel<ConfigBean>> {
        return commonApi.getConfigs()
    }

}

/*
 * Builds a detail request from the fragment id, book id and source type, adds the current user
 * token, and returns the API's observable for the caller to schedule and subscribe.
 */
package io.zaltevia.common.media.mvp

import io.zaltevia.common.api.CommonApi
import io.zaltevia.common.api.DetailRequestBean
import io.zaltevia.common.base.BaseModel
import io.zaltevia.common.media.bean.BookModel
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.Observable
import javax.inject.Inject

class MediaBaseModel @Inject constructor() : BaseModel() {
    @Inject
    lateinit var mApi: CommonApi

    fun requestDetail(fragmentId: Long, bookId: Long, sourceType: Int): Observable<BaseJavaResponseModel<BookModel?>> {
        val bean = DetailRequestBean()
        bean.fragmentId = fragmentId
        bean.bookId = bookId
        bean.sourceType = sourceType
        bean.token = FdUserManager.userToken
        return mApi.getBookDetail(bean)
    }

}

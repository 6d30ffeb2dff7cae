/*
 * Fetches details for the book queued in MediaMachine's ready media and passes the result to the
 * view. The request runs on the IO scheduler and its result arrives on the main thread. A response
 * with data is converted to a book, its play-rate record is updated, and then it is handed to the
 * view. Errors go to onErrorDetail.
 */
package io.zaltevia.common.media.mvp

import io.zaltevia.common.base.BasePresenter
import io.zaltevia.common.media.bean.BookModel
import io.zaltevia.common.media.helper.MediaConvert
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.percent.PlayPercentUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MediaBasePresenter @Inject constructor() : BasePresenter<MediaBaseView, MediaBaseModel>() {

    @Inject
    lateinit var mMediaBaseModel: MediaBaseModel

    fun requestDetail() {
        val fragmentId = MediaMachine.readyMedia.fragmentId
        val bookId = MediaMachine.readyMedia.bookId
        // Nothing is requested unless the ready media has a positive fragment id, and the source
        // type sent is always 1.
        if (fragmentId > 0)
            Observable.just(1)
                    .subscribeOn(Schedulers.io())
                    .flatMap { mMediaBaseModel.requestDetail(fragmentId, bookId, 1) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ b ->
                        if (b.data == null) {
                            val throwable = Throwable()
                            mView?.onErrorDetail(throwable)
                            throw Exception("未找到指定的内容")
                        }
                        val bookModel = b.data as BookModel
                        val newBook = MediaConvert.addBookBaseField(bookModel)
                        PlayPercentUtils.initAndUpdatePlayRateTB(newBook)
                        mView?.onResponseDetail(newBook)
                    }, { t -> mView?.onErrorDetail(t) })
    }

}

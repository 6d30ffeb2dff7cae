/*
 * Shows paged SearchBookModel results as numbered rows and turns a row tap into playback.
 * PagingDataAdapter diffs pages with SearchBookModel.DiffCallback. onCreateViewHolder inflates the
 * row binding, and onBindViewHolder fills it and sets a click handler. A tap checks the network
 * and tells the listener. Then, unless that book is already playing, it writes the book into
 * MediaMachine.readyMedia and posts a START action on the MEDIA_ACTION event channel.
 */
package io.zaltevia.car.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.search.bean.SearchBookModel
import io.zaltevia.car.search.databinding.ItemSearchResultBinding
import io.zaltevia.car.search.utils.SearchUtils
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.view.list.BindingViewHolder

/**
 * @Describe : 搜索书籍列表
 */

class SearchResultAdapter(var listener: SearchResultItemListener? = null) :
    PagingDataAdapter<SearchBookModel, BindingViewHolder>(SearchBookModel.DiffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder.binding as ItemSearchResultBinding) {
            val bookData = getItem(position)
            // Rank is one-based, so position 0 shows 1.
            tvResultNum.text = "${(position + 1)}"
            tvResultBookName.text = SearchUtils.getSearchSpan(bookData!!.title)
            tvResultBookTime.text = "${SearchUtils.getSearchModelTimeTranslate(bookData.publishTime)} 上新"
            tvResultBookPlayCount.text = "播放量 ${SearchUtils.getCountString(bookData.readCount)}"
            root.clickNoFast {
                if (!NetWorkUtils.isNetConnect(it.context)) {
                    "网络不给力,请检查网络设置".toast()
                    return@clickNoFast
                }
                // The listener hears of every tap made while online, even when playback is left
                // unchanged.
                listener?.onItemSelected(bookData)
                val machine = MediaMachine
                // state 3: currently playing
                var isPlaying =
                    machine.readyMedia.bookId == bookData.id?.toLong() && machine.state == 3
                if (!isPlaying) {
                    FEvent.get<MediaActionBean>("MEDIA_ACTION").apply {
                        // The nested apply writes onto the shared MediaMachine.readyMedia, not
                        // onto mediaActionBean, so the machine already holds the new book when the
                        // action is posted.
                        val mediaActionBean = MediaActionBean().apply {
                            action = MediaAction.START
                            machine.readyMedia.apply {
                                // A null id is stored as 0.
                                bookId = bookData.id?.toLong() ?: 0
                                fragmentId = bookData.fragmentId
                                bookName = bookData.title
                                bookCoverUrl = bookData.coverImage
                                duration = 0L
                                extra.source = "书籍列表"
                            }
                        }
                        post(mediaActionBean)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemSearchResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}

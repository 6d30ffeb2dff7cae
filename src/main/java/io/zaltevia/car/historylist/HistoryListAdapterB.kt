/*
 * Binds paged history items into cover rows and turns a tap into a play request. Each bind
 * compares the item's fragmentId with MediaMachine.currentMedia to show or hide the playing
 * overlay and its animation. A tap first checks the network, then calls the listener. After that
 * it fills the shared MediaMachine.readyMedia with the item's details and posts a START action on
 * the "MEDIA_ACTION" event channel. Because the listener runs first, its work (the fragment swaps
 * the play list) comes before the start request.
 */
package io.zaltevia.car.historylist

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ItemBookCfBinding
import io.zaltevia.car.historylist.page.HistoryItemListener
import io.zaltevia.car.historylist.page.HistoryListBean
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.utils.expand.formatReadText
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.view.list.BindingViewHolder

class HistoryListAdapterB(var context: Context?, var listener: HistoryItemListener? = null) : PagingDataAdapter<HistoryListBean, BindingViewHolder>(
    HistoryListBean.DiffCallback) {

    /**
     * Resets the image to the animation drawable on every bind, because recycled views may hold a
     * previous row's state; only the current row shows it.
     */
    private fun playAnim(isCurrent: Boolean, playView: AppCompatImageView) {
        playView.setImageResource(R.drawable.anim_play_anim)
        if (isCurrent) {
            playView.visibility = View.VISIBLE
            playView.drawable.let {
                if (it is AnimationDrawable) {
                    // 3: playing
                    when (MediaMachine.state) {
                        3 -> it.start()
                        else -> it.stop()
                    }
                }
            }
        } else {
            playView.visibility = View.GONE
            playView.clearAnimation()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val mBinding = holder.binding as ItemBookCfBinding
        // Rows are expected to be loaded items; the !! turns a null item into an exception.
        val data = getItem(position)!!
        val coverUrl = data.iconUrl

        mBinding.ivCover.loadCorner(context, coverUrl, 20)
        // The overlay and the animation both depend on the same fragmentId match, so only rows
        // matching the current media show either.
        mBinding.clPlaying.visibility = if (MediaMachine.currentMedia.fragmentId == data.fragmentId) View.VISIBLE else View.GONE
        playAnim(MediaMachine.currentMedia.fragmentId == data.fragmentId, mBinding.ivPlaying)
        // readCount is widened to Long before formatting.
        mBinding.tvPlayCount.text = formatReadText(data.readCount.toLong())
        mBinding.tvTitle.text = data.bookTitle

        // The click captures this bind's data and coverUrl, and each rebind replaces it.
        mBinding.clRoot.setOnClickListener {
            if (NetWorkUtils.isNetConnect(context)) {
                listener?.onItemSelected(data)
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                    action = MediaAction.START
                    // The bean itself carries only the action; the book, fragment, title, cover
                    // and duration go into the shared readyMedia object, overwriting whatever was
                    // queued there before.
                    MediaMachine.readyMedia.apply {
                        bookId = data.bookId
                        fragmentId = data.fragmentId
                        bookName = data.bookTitle
                        bookCoverUrl = coverUrl
                        duration = data.duration
                        // Tags the request with a fixed source label for this list.
                        extra.source = "书籍列表"
                    }
                })

            } else {
                getString(R.string.net_error_tip).toast()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return BindingViewHolder(ItemBookCfBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

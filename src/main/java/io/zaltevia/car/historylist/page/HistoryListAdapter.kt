/*
 * Binds paged history records to a cover, title, play count and playing indicator, and starts
 * playback on tap. Each bind compares the item's fragmentId with MediaMachine.currentMedia to
 * decide whether the indicator shows and whether its animation runs. When the network is up, a tap
 * first notifies the listener, then fills the shared MediaMachine.readyMedia and posts a START
 * action on the MEDIA_ACTION event.
 */
package io.zaltevia.car.historylist.page

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ItemBookCollectionBinding
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.utils.expand.formatReadText
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.view.list.BindingViewHolder

class HistoryListAdapter(var context: Context?, var listener: HistoryItemListener? = null) :
    PagingDataAdapter<HistoryListBean, BindingViewHolder>(HistoryListBean.DiffCallback) {

    /**
     * Sets the animation drawable on every bind, since holders are recycled; for the current media
     * it starts only while MediaMachine.state is STATE_PLAYING and is stopped otherwise.
     */
    private fun playAnim(isCurrentMedia: Boolean, ivPlaying: AppCompatImageView) {
        ivPlaying.setImageResource(R.drawable.anim_play_anim)
        //正在播放中
        if (isCurrentMedia) {
            ivPlaying.visibility = View.VISIBLE
            // The as? cast yields null if the resource is not an AnimationDrawable; the null-aware
            // calls below then do nothing.
            val animationDrawable: AnimationDrawable? = ivPlaying.drawable as? AnimationDrawable
            animationDrawable.apply {
                if (MediaMachine.state == PlaybackStateCompat.STATE_PLAYING) {
                    this?.start()
                } else {
                    this?.stop()
                }
            }
        } else {
            ivPlaying.visibility = View.GONE
            ivPlaying.clearAnimation()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemBookCollectionBinding
        val item = getItem(position) as HistoryListBean
        val coverUrl = item.iconUrl
        binding.ivCover.loadCorner(context, coverUrl, 20)
        binding.clPlaying.visibility =
            if (MediaMachine.currentMedia.fragmentId == item.fragmentId) View.VISIBLE else View.GONE

        //播放状态
        val isCurrentMedia = MediaMachine.currentMedia.fragmentId == item.fragmentId
        playAnim(isCurrentMedia, binding.ivPlaying)

        // readCount is an Int widened to Long for formatReadText.
        binding.tvPlayCount.text = formatReadText(item.readCount.toLong())
        binding.tvTitle.text = item.bookTitle

        //点击收听书籍
        binding.clRoot.clickNoFast {
            if (!NetWorkUtils.isNetConnect(context)) {
                getString(R.string.net_error_tip).toast()
            } else {
                listener?.onItemSelected(item)
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                    action = MediaAction.START
                    // These assignments mutate the shared MediaMachine.readyMedia, not fields of
                    // the posted bean; only action is set on the bean itself.
                    MediaMachine.readyMedia.apply {
                        bookId = item.bookId
                        fragmentId = item.fragmentId
                        bookName = item.bookTitle
                        bookCoverUrl = coverUrl
                        duration = item.duration
                        // Labels where playback was started from, here the book list.
                        extra.source = "书籍列表"
                    }
                })
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding =
            ItemBookCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BindingViewHolder(binding)
        return holder
    }

}

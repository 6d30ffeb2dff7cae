/*
 * Shows collected books as a paged list and marks the row whose fragmentId matches the player's
 * current media. That row shows a playing indicator whose animation runs only while the player's
 * state is 3. A tap first checks the network. Then it notifies the listener and posts a START
 * action on the MEDIA_ACTION channel, with the book's details already written into the player's
 * ready media.
 */
package io.zaltevia.car.collection

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.R
import io.zaltevia.car.collection.page.CollectionItemListener
import io.zaltevia.car.collection.page.CollectionListBookBean
import io.zaltevia.car.databinding.ItemBookCfBinding
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.utils.expand.formatReadText
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.view.list.BindingViewHolder

class CollectionAdapterB(
    var context: Context?,
    var listener: CollectionItemListener? = null
) :
    PagingDataAdapter<CollectionListBookBean, BindingViewHolder>(CollectionListBookBean.diffCallback) {
    /**
     * Sets the animation drawable on every bind, so a recycled row never carries over another
     * row's animation. Then it either shows and starts or stops the drawable, or hides it.
     */
    private fun playAnim(isCurrent: Boolean, playView: AppCompatImageView) {
        playView.setImageResource(R.drawable.anim_play_anim)
        if (isCurrent) {
            playView.visibility = View.VISIBLE
            val aniDrawable = playView.drawable
            // If the resource is not an AnimationDrawable, the indicator is still shown but
            // nothing is animated.
            if (aniDrawable is AnimationDrawable) {
                // 3 is the playing state
                if (MediaMachine.state == 3) {
                    aniDrawable.start()
                } else {
                    aniDrawable.stop()
                }
            }
        } else {
            playView.visibility = View.GONE
            playView.clearAnimation()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemBookCfBinding
        val data = getItem(position) as CollectionListBookBean
        val coverUrl = data.coverUrl
        binding.ivCover.loadCorner(context, coverUrl, 20)
        // The container and the indicator use the same fragmentId comparison, so both appear only
        // on the current media's row.
        binding.clPlaying.visibility =
            if (MediaMachine.currentMedia.fragmentId == data.fragmentId) View.VISIBLE else View.GONE
        val isCurrent = MediaMachine.currentMedia.fragmentId == data.fragmentId
        binding.ivPlaying.let { playAnim(isCurrent, it) }
        //标题
        binding.tvTitle.text = data.bookName
        binding.tvPlayCount.text = formatReadText(data.readCount)
        binding.clRoot.setOnClickListener {
            // With no connection, the tap only shows a toast; neither the listener nor the player
            // is told.
            if (!NetWorkUtils.isNetConnect(context)) {
                getString(R.string.net_error_tip).toast()
                return@setOnClickListener
            }
            listener?.onItemSelected(data)

            // The apply block runs before post, so the shared ready media is already filled with
            // this row's book when the event goes out.
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                action = MediaAction.START
                MediaMachine.readyMedia.let {
                    it.bookId = data.bookId
                    it.fragmentId = data.fragmentId
                    it.bookName = data.bookName
                    // Uses the cover URL read at bind time, the same one loaded into the image.
                    it.bookCoverUrl = coverUrl
                    it.duration = data.duration
                    // Tags the play request with a fixed source label for this list.
                    it.extra.source = "书籍列表"
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemBookCfBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}

/*
 * Shows paged book items as cards, using CommonItemBean.DiffCallback to tell items apart. Each
 * bind loads the cover with rounded corners, sets the tag, read count and title, and marks the row
 * whose audio fragment id matches MediaMachine.currentMedia with a playing overlay. That overlay's
 * animation follows MediaMachine.state. A click checks the network, then calls the listener, then
 * fills MediaMachine.readyMedia from the item and posts a START action on the MEDIA_ACTION
 * channel.
 */
package io.zaltevia.car.classification.page

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.R
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.car.common.item.CommonItemListener
import io.zaltevia.car.databinding.ItemBookCfBinding
import io.zaltevia.car.recommend.BookTag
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

class CfItemAdapter(var context: Context?, var listener: CommonItemListener? = null) :
    PagingDataAdapter<CommonItemBean, BindingViewHolder>(CommonItemBean.DiffCallback) {


    private fun createTab(tagView: AppCompatTextView, bookTag: Int) {

        // Only the free and new tags have text. Any other value gives an empty string, which hides
        // the view rather than showing a blank label.
        var tagStr: CharSequence? = when (bookTag) {
            BookTag.tagFree -> getString(R.string.tag_free)
            BookTag.tagNew -> getString(R.string.tag_new)
            else -> ""
        }

        tagView.visibility = if (tagStr?.isNotEmpty() == true) View.VISIBLE else View.GONE
        tagView.text = tagStr


    }

    private fun playAnim(isCurrent: Boolean, playView: AppCompatImageView) {

        // The animation resource is set again on every bind because holders are reused across
        // rows. For the current row it starts only when MediaMachine.state equals 3 and is stopped
        // otherwise.
        playView.setImageResource(R.drawable.anim_play_anim)
        if (isCurrent) {
            playView.visibility = View.VISIBLE
            val drawable: Drawable = playView.drawable
            if (drawable is AnimationDrawable) {
                if (MediaMachine.state == 3) {
                    drawable.start()
                } else {
                    drawable.stop()
                }
            }
        } else {
            playView.visibility = View.GONE
            playView.clearAnimation()
        }

    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        val binding = holder.binding as ItemBookCfBinding
        // The item at this position must already be loaded, since a null from getItem throws here.
        val data = getItem(position)!!

        val coverUrl = data.imageUrl
        binding.ivCover.loadCorner(
            context, coverUrl, 20
        )

        // Being current is worked out only when a row binds, so other rows change their overlay
        // only once they are bound again.
        val isCurrent =
            MediaMachine.currentMedia.fragmentId == data?.audioMedia?.fragmentId

        binding.clPlaying.visibility = if (isCurrent) View.VISIBLE else View.GONE
        playAnim(isCurrent, binding.ivPlaying)
        createTab(binding.tvTag, data.bookTag)
        binding.tvPlayCount.text = formatReadText(data.readCount)
        binding.tvTitle.text = data.title
        binding.clRoot.setOnClickListener {


            // With no connection the click only shows a toast. Neither the listener nor the media
            // event is reached.
            if (!NetWorkUtils.isNetConnect(context)) {
                //  网络不可用
                toast(getString(R.string.net_error_tip))
                return@setOnClickListener
            }


            listener?.onItemSelected(data)

            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                action = MediaAction.START
                // The item's fields are written onto the object returned by readyMedia. An item
                // without audio gets fragment id -1 and duration 0.
                val currentMedia = MediaMachine.readyMedia
                currentMedia.apply {
                    bookId = data.id
                    fragmentId = data.audioMedia?.fragmentId ?: -1
                    bookName = data.title
                    bookCoverUrl = coverUrl
                    duration = data.audioMedia?.mediaDuration ?: 0
                    extra.source = "书籍列表"
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemBookCfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}

/*
 * Binds collection books into list rows and turns a row tap into a playback request. Each bind
 * reads the shared MediaMachine state: when the item's fragmentId matches the current media, the
 * row shows its playing indicator and animation. A tap first checks the network connection, then
 * calls the listener, then fills MediaMachine.readyMedia with the item's fields and posts a START
 * action on the "MEDIA_ACTION" event channel. Rows are built from ItemBookCollectionBinding and
 * held in BindingViewHolder.
 */
package io.zaltevia.car.collection.page

import android.content.Context
import android.graphics.drawable.AnimationDrawable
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
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.utils.expand.formatReadText
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.view.list.BindingViewHolder
import io.zaltevia.view.utils.getScreenWidth

class CollectionAdapter(var context: Context?, var listener: CollectionItemListener? = null) :
    PagingDataAdapter<CollectionListBookBean, BindingViewHolder>(CollectionListBookBean.diffCallback) {


    /**
     * Stays null when no context was given, so layoutParent then changes nothing.
     */
    var mScreenWidth: Int? = context?.let { context ->
        context?.getScreenWidth()
    }

    private fun layoutParent(parent: View) {
        // Null counts as 0, so the row's width is only forced to the screen width when a positive
        // width is known.
        if ((mScreenWidth ?: 0) > 0) {
            val layoutParams = parent.layoutParams
            layoutParams.width = mScreenWidth ?: 0
            parent.layoutParams = layoutParams
        }
    }


    private fun playAnim(isCurrent: Boolean, playView: AppCompatImageView) {
        // The drawable is set on every bind, current or not, so the view holds the animation
        // drawable before it is started or stopped.
        playView.setImageResource(R.drawable.anim_play_anim)
        if (isCurrent) {
            playView.visibility = View.VISIBLE
            val drawable = playView.drawable
            // Only an AnimationDrawable can be started or stopped; any other drawable is left
            // alone.
            if (drawable is AnimationDrawable) {
                // the animation only runs while the player is in state 3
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
        val binding = holder.binding as ItemBookCollectionBinding
        val item = getItem(position) as CollectionListBookBean
        val coverUrl = item.coverUrl
        binding.ivCover.loadCorner(context, coverUrl, 20)
        // Rows match the playing media by fragmentId. For example, item fragmentId 42 against
        // current fragmentId 42 shows the indicator, and 43 hides it.
        binding.clPlaying.visibility = if (MediaMachine.currentMedia.fragmentId == item.fragmentId) View.VISIBLE else View.GONE

        var isCurrent=false
        if(MediaMachine.currentMedia.fragmentId == item.fragmentId){
            isCurrent=true
        }
        playAnim(isCurrent,binding.ivPlaying)

        binding.tvTitle.text=item.bookName
        binding.tvPlayCount.text=formatReadText(item.readCount)

        binding.clRoot.setOnClickListener {
            // When offline, a toast is shown and the handler returns before the listener or the
            // event runs.
            if (!NetWorkUtils.isNetConnect(context)) {
                getString(R.string.net_error_tip).toast()
                return@setOnClickListener
            }
            listener?.onItemSelected(item)
            // The readyMedia fields are filled while the bean is built, so they are set before
            // post runs. The source label is a fixed string.
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                action = MediaAction.START
                MediaMachine.readyMedia.apply {
                    this.bookId = item.bookId
                    this.fragmentId = item.fragmentId
                    this.bookName = item.bookName
                    this.bookCoverUrl = coverUrl
                    this.duration = item.duration
                    extra.source = "书籍列表"
                }
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        val binding = ItemBookCollectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

}

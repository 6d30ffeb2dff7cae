/*
 * Binds BookBase rows from a paged list into playlist items, highlighting the row whose fragmentId
 * matches MediaMachine.currentMedia and showing an animated icon in place of its row number.
 * Clicking a row with a network connection notifies the optional listener, builds MediaMachine's
 * ready media from that book and posts a START MediaActionBean on the MEDIA_ACTION event.
 */
package io.zaltevia.car.playlist.page

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ItemPlaylistBinding
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.lib_core.utils.TimeUtils
import io.zaltevia.view.list.BindingViewHolder
import org.jetbrains.anko.textColor

class PlayListAdapter(var listener: PlayListItemListener? = null) :
    PagingDataAdapter<BookBase, BindingViewHolder>(BookBase.DiffCallback) {


    /**
     * Swaps the row number for the playing icon on the current item; its AnimationDrawable runs
     * only while MediaMachine.state equals 3 and is stopped otherwise.
     */
    private fun playAnim(
        isCurrent: Boolean,
        playView: AppCompatImageView,
        tvNo: AppCompatTextView
    ) {
        if (isCurrent) {
            playView.visibility = View.VISIBLE
            tvNo.visibility = View.INVISIBLE
            var ad = playView.drawable
            // With no drawable yet, the animation resource is loaded first so the
            // AnimationDrawable check below can match.
            if (ad == null) {
                playView.setImageResource(R.drawable.anim_play_list)
                ad = playView.drawable
            }
            if (ad is AnimationDrawable) {
                if (MediaMachine.state == 3) {
                    ad.start()
                } else {
                    ad.stop()
                }
            }
        } else {
            // Holders are recycled, so both visibilities are set in each branch rather than only
            // for the current row.
            playView.visibility = View.INVISIBLE
            tvNo.visibility = View.VISIBLE
            playView.clearAnimation()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemPlaylistBinding
        val data = getItem(position) as BookBase
        binding.tvTitle.text = data.bookName
        // Duration is multiplied by 1000 before conversion, so 125 becomes 125000 milliseconds,
        // and toInt drops any fraction.
        binding.tvDuration.text =
            TimeUtils.millsecondsToStr((data.duration * 1000).toInt())
        // 是否是当前音乐
        val isCurrent = MediaMachine.currentMedia.fragmentId == data.fragmentId
        // Each branch sets the background and both text colours, since a recycled holder would
        // otherwise keep the previous row's styling.
        if (isCurrent) {
            binding.clRoot.setBackgroundResource(R.drawable.bg_1e1f21_corner)
            binding.tvTitle.textColor = getColor(R.color.color_FDD000)
            binding.tvDuration.textColor = getColor(R.color.color_FDD000)
        } else {
            binding.clRoot.setBackgroundColor(Color.TRANSPARENT)
            binding.tvTitle.textColor = getColor(R.color.color_E6E6E6)
            binding.tvDuration.textColor = getColor(R.color.color_E6E6E6)
        }
        playAnim(isCurrent, binding.ivPlaying, binding.tvNo)
        // Numbers shown are 1-based: position 0 displays 1.
        binding.tvNo.text = "${position + 1}"
        // The handler captures this bind's data, so it is replaced on every bind.
        binding.clRoot.setOnClickListener {
            // Offline, only a toast is shown; neither the listener nor playback is triggered.
            if (!NetWorkUtils.isNetConnect(it.context)) {
                R.string.net_error_tip.getString().toast()
                return@setOnClickListener
            }
            listener?.onItemSelected(data)
            val homeEvent = FEvent.get<MediaActionBean>("MEDIA_ACTION")
            val actionBean = MediaActionBean()
            actionBean.action = MediaAction.START
            // The ready media is built before its extra.source is tagged and before the START
            // action is posted.
            MediaMachine.buildReadyMediaByBook(data)
            MediaMachine.readyMedia.extra.source = "车载播放列表"
            homeEvent.post(actionBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

}

/*
 * Playback controls for a detail page. Play, playlist, speed, next and previous come from the
 * binding, while cover, title, collect and the hot area return null. Its updateUi replaces the
 * inherited one and only swaps the play icon by player state.
 */
package io.zaltevia.car.view.bottomcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ViewDetailControlBinding
import io.zaltevia.common.media.control.OnViewStateChangedObserver
import io.zaltevia.common.media.helper.MediaMachine
import kotlin.jvm.JvmOverloads

class DetailControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : PlayControlViewBase(context, attrs, defStyleAttr), OnViewStateChangedObserver {
    /**
     * Declared lateinit but assigned in init, so it is always set once construction finishes.
     */
    private lateinit var mBinding: ViewDetailControlBinding

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_detail_control,
            this,
            true
        )
    }

    override fun play(): AppCompatImageView? = mBinding.ivPlay


    override fun playList(): AppCompatImageView? = mBinding.ivPlaylist

    override fun cover(): Nothing? = null

    override fun title(): AppCompatTextView? = null

    override fun collect(): Nothing? = null

    override fun rootHot(): Nothing?=null

    override fun speed(): AppCompatTextView? = mBinding.tvSpeed

    override fun next(): AppCompatImageView?=mBinding.ivNext


    override fun last(): AppCompatImageView?=mBinding.ivLast

     /**
      * Only in state 3 does it set the play icon and call updateBaseUi; every other state sets the
      * pause icon and skips the base refresh.
      */
     override fun updateUi() {
        if (MediaMachine.state ==3){
            play()?.setImageResource(R.mipmap.media_detail_play_control)
            updateBaseUi()
        }else{
            play()?.setImageResource(R.mipmap.media_detail_pause_control)
        }
    }

}

/*
 * Bottom playback bar showing the current media's cover, title, play, next, previous and collect
 * controls, a progress seek bar and the clock-in sign state. While attached to a window, it takes
 * progress from local broadcasts and moves the seek bar, except while the user is dragging. On
 * release, the chosen position is clamped to the trial length when the user lacks listen
 * permission. It is then recorded and, in most player states, broadcast as a seek request. The
 * accessor overrides return views from the binding, or null where this layout has none.
 */
package io.zaltevia.car.view.bottomcontrol

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ViewMainBottomBinding
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.media.AudioServiceMultiIntent
import io.zaltevia.common.media.control.OnViewStateChangedObserver
import io.zaltevia.common.media.helper.MediaCommonHelper
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.helper.MediaRightChecker
import io.zaltevia.common.media.recorder.MediaRecorderManager
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.view.CircleImageView
import io.zaltevia.view.MarqueeTextView
import kotlin.jvm.JvmOverloads

class BottomControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : PlayControlViewBase(context, attrs, defStyleAttr), OnViewStateChangedObserver {

    private var mBinding: ViewMainBottomBinding
    /**
     * -1 means no drag in progress; any value >= 0 is the position under the user's finger and
     * makes the progress receiver skip its updates.
     */
    private var trackingProgress = -1

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        private var startTime = 0
        // User moves store the new position; a programmatic change arriving while the flag is set
        // clears it back to -1.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                trackingProgress = progress
            } else if (trackingProgress >= 0) {
                trackingProgress = -1
            }
            seekBar.max
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            trackingProgress = seekBar!!.progress
            startTime = seekBar.progress / 1000
        }

        // Clears the drag flag first, so progress broadcasts resume even if nothing below sends a
        // seek.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            trackingProgress = -1
            val progress = seekBar.progress
            val mediaMachine = MediaMachine
            val currentMedia = mediaMachine.currentMedia
            // Scaled by 1000 to match the seek bar's units: trialDuration 30 gives 30000, and a
            // release at 45000 is pulled back to 30000.
            val trialDuration = (currentMedia.trialDuration * 1000).toLong()
            var innerProgress = progress
            // Without listen permission, seeking stops at the end of the trial part
            if (trialDuration != 0L
                && !MediaRightChecker.hasListenPermission(mediaMachine.currentMedia)
                && innerProgress >= trialDuration
            ) {
                seekBar.progress = trialDuration.toInt()
                // Read back from the seek bar, not from trialDuration, so any clamp to the bar's
                // max is included.
                innerProgress = seekBar.progress
            }
            val idModel = currentMedia.prIdModel
            // The position is recorded whenever an id model exists, even in the states below that
            // send no seek request.
            if (idModel != null) {
                MediaRecorderManager.recordPlayedPosition(innerProgress, idModel)
            }

            // In states 0 and 101, only the recorded position changes.
            if (mediaMachine.state != 0 && mediaMachine.state != 101) {
                // Sent with the global sendBroadcast, unlike the progress updates, which arrive
                // through LocalBroadcastManager.
                val intent = AudioServiceMultiIntent.Builder("io.zaltevia.car.action.audio.request")
                    .putExtra("action", 5)
                    .putProjectResourceIdModel(currentMedia.prIdModel)
                    .putStartPosition(innerProgress)
                    .createIntent()
                context.sendBroadcast(intent)
            }
        }
    }

    init {
        // attachToParent true makes the inflated layout a child of this view, so mBinding is set
        // before any accessor is used.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_main_bottom,
            this,
            true
        )
        mBinding.seekBar.setOnSeekBarChangeListener(seekBarListener)
    }

    private fun updateProgress(progress: Int) {
        mBinding.seekBar.progress = progress
    }

    override fun collect(): AppCompatImageView? = mBinding.ivCollection

    override fun play(): AppCompatImageView? = mBinding.ivPlay

    override fun playList(): Nothing? = null

    override fun cover(): CircleImageView? = mBinding.ivCorver


    override fun title(): MarqueeTextView? = mBinding.tvTitle

    override fun next(): View? = mBinding.ivNext

    override fun last(): View? = mBinding.ivLast

    override fun rootHot(): View? =mBinding.viewDetailHot
    override fun collectHot(): View? =mBinding.ivCollectionHot

   override fun updateBaseUi() {
        super.updateBaseUi()
        // The filled icon needs both the favorite flag and a logged-in user; either one missing
        // shows the normal icon.
        if (MediaMachine.currentMedia.isFavorite && FdUserManager.isLoggedIn) {
            collect()?.setImageResource(R.mipmap.bottom_control_coll)
        } else {
            collect()?.setImageResource(R.mipmap.bottom_like_normal)
        }
    }

    override fun updatePersonUi() {
        val mediaMachine = MediaMachine
        // Sets max on the same scale as the trial check: duration 120 gives max 120000, and the
        // saved position for this media is restored into it.
        val duration = mediaMachine.currentMedia.duration * 1000
        mBinding.seekBar.max = duration.toInt()
        val progress = MediaRecorderManager.getRecordedPosition(mediaMachine.currentMedia.uniqueId)
        // The trial label shows only when the user lacks listen permission for the current media.
        mBinding.tvTrial.visibility =if (MediaRightChecker.hasListenPermission(mediaMachine.currentMedia)) View.GONE else View.VISIBLE
        updateProgress(progress)
        // When participating, exactly one of the signed or sign layouts is visible, chosen by
        // isFinished; when not participating, both are hidden.
        if (ApolloConfigManager.getClockConfigBean().isParticipate) {
            if (ApolloConfigManager.getClockConfigBean().isFinished) {
                mBinding.mainBottomClockSigned.clClockSignedParent.visibility=View.VISIBLE
                mBinding.mainBottomClockSign.clClockSignParent.visibility=View.GONE
            }else{
                mBinding.mainBottomClockSigned.clClockSignedParent.visibility=View.GONE
                mBinding.mainBottomClockSign.clClockSignParent.visibility=View.VISIBLE
            }
        }else{
            mBinding.mainBottomClockSign.clClockSignParent.visibility=View.GONE
            mBinding.mainBottomClockSigned.clClockSignedParent.visibility=View.GONE
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so progress updates only reach the view
        // while it is in a window.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(
                mProgressReceiver,
                IntentFilter("io.zaltevia.car.action.audio.progress")
            )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mProgressReceiver)
    }

    /**
     * Initialised during construction, so it already exists when onAttachedToWindow registers it.
     */
    private val mProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val mediaMachine = MediaMachine
            val currentMedia = mediaMachine.currentMedia
            val extras = intent.extras
            val projectResourceIdModel = intent.getSerializableExtra("projectResourceIdModel") as ProjectResourceIdModel
            var isCurrentFragment =
                MediaCommonHelper.isCurrentFragment(projectResourceIdModel)
            // When both URLs start with http, the URL comparison replaces the fragment match;
            // otherwise the fragment match alone decides.
            if (isCurrentFragment && currentMedia.totalMediaUrl != null && extras.getString("unEncodedAudioUrl") != null) {
                if (currentMedia.totalMediaUrl.startsWith("http") && extras.getString("unEncodedAudioUrl").startsWith("http")
                ) {
                    isCurrentFragment = MediaCommonHelper.isSameMediaUrl(
                        currentMedia.totalMediaUrl,
                        extras.getString("unEncodedAudioUrl")
                    )
                }
            }
            // Drops progress for other media and while the user is dragging, so the thumb does not
            // jump under the finger.
            if (isCurrentFragment && trackingProgress < 0) {
                val progress = extras.getInt("position", 0)

                updateProgress(progress)
            }
        }
    }


}

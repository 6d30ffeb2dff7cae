/*
 * Tracks audio progress for the media detail screen and turns seek-bar releases into playback
 * requests. registerObserver subscribes the caller's observer to the audio-state event and
 * registers a local progress receiver; unRegisterObserver undoes both and should get the same
 * observer. The receiver checks that each progress broadcast matches the current media, then
 * pushes position and buffering to the view and stores the position. The seek-bar listener tracks
 * touches, limits a release to the trial length when there is no permission, records the position,
 * and asks the audio service to seek.
 */
package io.zaltevia.car.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.SeekBar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.zaltevia.common.base.BasePresenter
import io.zaltevia.common.media.AudioServiceMultiIntent
import io.zaltevia.common.media.helper.MediaCommonHelper
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.recorder.MediaRecorderManager
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel

import javax.inject.Inject

/**
 * @desc MediaDetailActivity presenter
 */
class MediaDetailPresenter @Inject constructor() : BasePresenter<MediaDetailView, MediaDetailModel>() {
    var currentDuration = 0

    var currentPosition = 0

    var totalDuration = 0

    var mModel: BookBase? = null

    //试听时长
    var trialDuration: Long = 0

    //是否有权限开通得课
    var hasPermission = false

    //当前进度
    var trackingProgress = -1

    /**
     * Converts trialDuration from milliseconds to text; whole hours are dropped by the modulo, so
     * 3,700,000 ms gives 1分40秒.
     */
    fun getTrialTime(): String {
        var second = trialDuration / 1000
        return if (second < 60) {
            "免费试听前$second" + "秒"
        } else {
            // Example: 125,000 ms gives second 125, minutes 2 and seconds 5, so the text is
            // "免费试听前2分05秒".
            second %= 60 * 60
            val seconds = second % 60
            val minutes = second / 60
            // Reached when the remainder is under a minute, such as exactly 3600 s, and returns
            // the prefix with no time.
            if (minutes < 1) return "免费试听前"
            if (seconds == 0L) {
                return "免费试听前${minutes}分00秒"
            } else if (seconds < 10) {
                return "免费试听前${minutes}分0" + seconds + "秒"
            }
            "免费试听前${minutes}分" + seconds + "秒"
        }

    }

    fun registerObserver(owner: LifecycleOwner, observer: Observer<ProjectResourceIdModel>) {
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").observe(owner, observer)
        mView?.getActivityContext()?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                mProgressReceiver, IntentFilter(
                    "io.zaltevia.car.action.audio.progress"
                )
            )
        }
    }

    fun unRegisterObserver(observer: Observer<ProjectResourceIdModel>) {
        mView?.getActivityContext()?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mProgressReceiver)
        }
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").removeObserver(observer)
    }

    //接收进度信息
    private val mProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Runs for each local progress broadcast. A missing extras Bundle throws because of the
        // non-null assertion.
        override fun onReceive(context: Context, intent: Intent) {
            val isCurrentFrag: Boolean
            var position = 0
            val model = MediaMachine.currentMedia
            val b: Bundle = intent.extras!!
            val prModel: ProjectResourceIdModel =
                intent.getSerializableExtra("projectResourceIdModel") as ProjectResourceIdModel
            val audioUrl: String? = b.getString("unEncodedAudioUrl") //已解密
            // The message counts as current when its resource is the current fragment and either
            // URL is null, either is not http, or both http URLs match.
            isCurrentFrag = if (MediaCommonHelper.isCurrentFragment(prModel)) {
                if (model.getTotalMediaUrl() == null || audioUrl == null) true else if (model.getTotalMediaUrl()
                        .startsWith("http") && audioUrl.startsWith("http")
                ) {
                    MediaCommonHelper.isSameMediaUrl(model.getTotalMediaUrl(), audioUrl)
                } else true
            } else false
            // Non-matching broadcasts leave position at 0, so currentPosition is reset to 0.
            if (isCurrentFrag) {
                position = b.getInt("position", 0) //当前进度
                val durations: Int = b.getInt("bufferingPosition", 0)
                mView?.updateProgressDisplays(position, durations)
            }
            currentPosition = position
            // totalDuration is not changed here, so this only copies its present value.
            currentDuration = totalDuration
        }
    }

    /**
     * Seek bar listener.
     */
    val seekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        private var startTime = 0
        override fun onProgressChanged(
            seekBar: SeekBar, progress: Int,
            fromUser: Boolean,
        ) {

            // Progress set by the user is kept as trackingProgress. The first programmatic change
            // afterwards clears it back to -1.
            if (fromUser) {
                trackingProgress = progress
            } else if (trackingProgress >= 0) {
                trackingProgress = -1
            }
            val max = seekBar.max
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            trackingProgress = seekBar!!.progress
            startTime = seekBar.progress / 1000
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            trackingProgress = -1
            val currentPosition: Int = MediaRecorderManager.getRecordedPosition(mModel?.prIdModel?.getUniqueId())
            val proProgress: Int = seekBar.progress
            FLog.i("alex MediaDetailPresenter onStopTrackingTouch:$hasPermission::$trialDuration::$proProgress")
            // Example: with trialDuration 30000 and no permission, a release at 45000 snaps back
            // to 30000. A trialDuration of 0 turns this limit off.
            if (trialDuration != 0L && !hasPermission && proProgress >= trialDuration) {
                seekBar.progress = trialDuration.toInt()
            }
            // The clamped position is saved only when mModel and its prIdModel exist.
            mModel?.prIdModel?.let {
                MediaRecorderManager.recordPlayedPosition(
                    seekBar.progress,
                    it
                )
            }
            val audioState: Int = MediaMachine.state
            // No seek request is sent while MediaMachine.state is 0 or 101.
            if (audioState != 0 && audioState != 101) {

                val intent = AudioServiceMultiIntent.Builder("io.zaltevia.car.action.audio.request")
                    .putExtra(
                        "action",
                        5
                    )
                    .putProjectResourceIdModel(mModel?.prIdModel).putStartPosition(seekBar.progress)
                    .createIntent()
                // This is a global Context broadcast, unlike the LocalBroadcastManager receiver
                // used for progress.
                mView?.getActivityContext()?.let {
                    it.sendBroadcast(intent)
                }
            }
        }
    }

}

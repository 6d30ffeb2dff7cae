/*
 * Connects playback requests and player state reports to an AudioService. To start a book, it
 * binds the service with a start intent if no binding is live, or else broadcasts the same extras
 * on the car audio request action. onAudioPlayerStateListener writes each reported state into
 * MediaMachine, promotes the queued book to the current one when its fragment starts, and notifies
 * CarMediaModule and FEvent subscribers. The companion get hands out one shared instance.
 */
package io.zaltevia.common.media.control

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import io.zaltevia.common.media.AudioServiceMultiIntent
import io.zaltevia.common.media.carcontrol.mediacenter.CarMediaModule
import io.zaltevia.common.media.helper.MediaActionListener
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.media.recorder.MediaRecorderManager
import io.zaltevia.common.media.service.AudioService
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel

class MediaActionHelper private constructor(context: Context) {
    private var mListener: MediaActionListener? = null
    /**
     * True between onServiceConnected and onServiceDisconnected; startSuccessMedia and onResume
     * use it to choose between binding and broadcasting.
     */
    private var mServiceBound = false
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            mServiceBound = true
            // Each new connection sends the sync request (action 7) at once, so a sync follows
            // every bind and not only onResume calls made while bound.
            syncWithService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }
    }
    var context: Context = context

    /**
     * Packs action 1 with the book's id model, URL, name, cover, duration, trial flag and class
     * names. The start position comes from MediaRecorderManager, looked up by uniqueId, which is
     * passed as null when prIdModel is null.
     */
    private fun fillTargetStartActionIntent(builder: AudioServiceMultiIntent.Builder, targetDetailModel: BookBase) {
        builder.putExtra("action", 1)
                .putProjectResourceIdModel(targetDetailModel.prIdModel)
                .putAudioUrl(targetDetailModel.totalMediaUrl)
                .putAudioName(targetDetailModel.playerMediaName)
                .putStartPosition(MediaRecorderManager.getRecordedPosition(targetDetailModel.prIdModel?.uniqueId))
                .putPlayerCoverUrl(targetDetailModel.playerCover)
                .putDuration(targetDetailModel.duration)
                .putTrial(targetDetailModel.isTrial)
                .putOneClass(targetDetailModel.oneClassifyName)
                .putTwoClass(targetDetailModel.twoClassifyName)
                .putParentClassifyName(targetDetailModel.parentClassifyName)
    }

    /**
     * 成功得到后请求播放
     */
    private fun startSuccessMedia(detailModel: BookBase) {
        // When unbound, the start extras travel in the bind intent itself; when bound, the same
        // extras go out as a broadcast on the request action.
        if (!mServiceBound) {
            val application = App.instance
            val builder = AudioServiceMultiIntent.Builder(application, AudioService::class.java)
            fillTargetStartActionIntent(builder, detailModel)
            application.bindService(builder.createIntent(), serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            val builder = AudioServiceMultiIntent.Builder("io.zaltevia.car.action.audio.request")
            fillTargetStartActionIntent(builder, detailModel)
            context?.sendBroadcast(builder.createIntent())
        }
    }

    private fun syncWithService() {
        val intent = Intent("io.zaltevia.car.action.audio.request")
        intent.putExtra("action", 7)
        context?.sendBroadcast(intent)
    }

    fun init() {
        MediaMachine.updateDb2Memory()
    }

    fun onAudioPlayerStateListener(projectResourceIdModel: ProjectResourceIdModel, globalState: Int, audioUrl: String?) {
        FLog.i("dana  MediaActionHelper onAudioPlayerStateListener：" + projectResourceIdModel.fragmentId + "::" + globalState + ":::" + MediaMachine.state)
        // The raw value is stored before the when, so every reported state replaces
        // MediaMachine.state, not only 3.
        MediaMachine.state = globalState
        when (MediaMachine.state) {
            3 -> {
                PlayListManager.playListFragmentIds.add(projectResourceIdModel.fragmentId.toString())
                // Only the fragment queued in readyMedia is promoted. A state-3 report for another
                // fragment still records its id and calls requestPlay, but leaves currentMedia
                // untouched.
                if (projectResourceIdModel.fragmentId == MediaMachine.readyMedia.fragmentId) {
                    MediaMachine.buildCurrentMediaByBook(MediaMachine.readyMedia)
                    MediaMachine.currentMedia.apply {
                        fragmentId = projectResourceIdModel.fragmentId
                        bookId = projectResourceIdModel.bookId
                        totalMediaUrl = audioUrl ?: ""
                    }
                    PlayListManager.updatePlaying(projectResourceIdModel.bookId)
                }
                MediaMachine.refresh = false
                // This is cleared after buildCurrentMediaByBook, so a true value set there for a
                // complete book does not survive this path.
                MediaMachine.cacheResource = false
                CarMediaModule.requestPlay(context)
            }
            else -> {
            }
        }
        // Runs for every state, so the car module and MEDIA_AUDIO_STATE subscribers also see
        // states other than 3.
        CarMediaModule.updateCurrentMedia(context)
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").post(projectResourceIdModel)
    }

    /**
     * Binds only when unbound; unlike onResume, it sends no sync when already bound, so the sync
     * comes from onServiceConnected.
     */
    fun onBind() {
        if (!mServiceBound) {
            val application: Application = App.instance
            val intent = Intent(application, AudioService::class.java)
            application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    fun onEmptyDetail(throwable: Throwable?) {
        throwable?.message.toast()
    }

    fun onErrorDetail(throwable: Throwable?) {}

    fun onResponseDetail(detailModel: BookBase?) {
        if (detailModel != null) {
            startSuccessMedia(detailModel)
        }
    }

    fun onResume() {
        if (!mServiceBound) {
            val application: Context = App.instance
            val intent = Intent(application, AudioService::class.java)
            application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            syncWithService()
        }
    }

    fun setMediaActionListener(listener: MediaActionListener) {
        mListener = listener
    }

    companion object {
        private var instance: MediaActionHelper? = null
        /**
         * A null context returns null even when an instance exists. Otherwise the first non-null
         * context builds the helper, and later contexts are ignored.
         */
        private fun getInstance(context: Context?): MediaActionHelper? {
            if (context != null) {
                if (instance == null) {
                    instance = MediaActionHelper(context)
                }
            } else {
                return null
            }
            return instance
        }

        @Synchronized
        operator fun get(context: Context?): MediaActionHelper? {
            return getInstance(context)
        }
    }
}

/*
 * Publishes the app's audio playback as a media session with browsable content, so system media
 * controls and connected clients can show and drive it. onCreate builds the session, then
 * subscribes to a global audio-state listener and to a local progress broadcast. Those two inputs
 * feed updatePlayBackState, updatePlayingProgress and updateMetaData, which share mPosition and
 * currentBookId and push state, position and metadata into the session. Transport commands from
 * clients arrive in MySessionCallback and become events posted on FEvent channels rather than
 * direct player calls. The notification with id 1221 is posted and promoted to foreground both
 * from onStartCommand and on every audio-state change.
 */
package io.zaltevia.common.media.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.MediaBrowserServiceCompat

import io.zaltevia.common.manager.MyNotificationManager
import io.zaltevia.common.manager.PlaySpeedManager
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.broadcastreceiver.GlobalAudioStateReceiver
import io.zaltevia.common.media.control.MediaControlCenter
import io.zaltevia.common.media.helper.MediaCommonHelper
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.player.MediaPlayerWrapper
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.media.recorder.MediaRecorderManager
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel

import java.util.ArrayList

class MediaSessionServer : MediaBrowserServiceCompat() {
    val LOG_TAG = "MediaSessionServer"
    val MEDIA_ROOT_ID = "media_root_id"
    /**
     * Created in onCreate and released in onDestroy; every update path uses safe calls, so they do
     * nothing before creation.
     */
    var mMediaSession: MediaSessionCompat? = null
    /**
     * Built only once, in onCreate; later playback states copy its action mask, so the actions
     * offered to clients never change after startup.
     */
    var mPlaybackState: PlaybackStateCompat? = null
    /**
     * Last known playback position, set by progress broadcasts and reset from the recorder on a
     * book change; updatePlayBackState reports it with each state.
     */
    var mPosition = 0

    override fun onCreate() {
        super.onCreate()
        Log.e(LOG_TAG, "mediaSessionOnCreate")
        val mediaSession = MediaSessionCompat(baseContext, LOG_TAG)
        mediaSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        mPlaybackState = PlaybackStateCompat.Builder().setActions(567).build()
        mediaSession.setPlaybackState(mPlaybackState)
        /**
         * 指定各种所需的回调
         */
        mediaSession.setCallback(MySessionCallback())
        // Publishing the token lets browser clients connect to this session; it is set after the
        // callback so the first client command already has a handler.
        mediaSession.isActive = true
        /**
         * 发送一个token给服务
         */
        sessionToken = mediaSession.sessionToken
        this.mMediaSession = mediaSession

        // Registered here and removed in onDestroy, so the service follows global player state for
        // its whole life.
        GlobalAudioStateReceiver.addAudioPlayerListener(globalAudioStateListener)

        //2. 注册播放进度的广播
        registerProgressReceiver()
    }

    /**
     * Mirrors each player state change into MediaMachine, the notification, the foreground status
     * and the session.
     */
    private var globalAudioStateListener =
        object : GlobalAudioStateReceiver.OnAudioStateChangedListener {
            override fun onAudioPlayerStateListener(
                bean: ProjectResourceIdModel?, state: Int, tag: String?
            ) {
                // The state is stored before the notification is rebuilt, so the rebuilt view can
                // use the new state.
                MediaMachine.state = state
                MyNotificationManager.setNotificationView()
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Uses the same notification id as onStartCommand, so both calls promote a
                        // single notification; failures are only printed.
                        startForeground(
                            1221,
                            MyNotificationManager.mNotification
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // States 1 and 3 count as playing; any other value is reported as paused,
                // deactivates the session and leaves the foreground.
                if (state == 1 || state == 3) {
                    updatePlayBackState(PlaybackStateCompat.STATE_PLAYING)
                    mMediaSession?.isActive = true
                    MediaPlayerWrapper.isInFocus = true
                } else {
                    updatePlayBackState(PlaybackStateCompat.STATE_PAUSED)
                    mMediaSession?.isActive = false
                    // Passing false drops foreground status but keeps the notification on screen.
                    stopForeground(false)
                }
                updateMetaData()
            }
        }

    /**
     * 更新状态栏信息
     */
    private fun updateMetaData() {
        try {
            var readyMedia = MediaMachine.readyMedia
            if (readyMedia.bookId == 0L) {
                MediaMachine.updateDb2Memory()
                readyMedia = MediaMachine.readyMedia
            }
            if (readyMedia.bookId != currentBookId) {
                mPosition = MediaRecorderManager.getRecordedPosition(readyMedia.uniqueId)
                currentBookId = readyMedia.bookId
            }
            val duration = readyMedia.duration
            val metadata = MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, readyMedia.bookName ?: "")
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, readyMedia.bookAuthorName ?: "")
                .putString(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                    Uri.parse(readyMedia.bookCoverUrl).toString()
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ALBUM,
                    readyMedia.bookCategoryName ?: ""
                )
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration * 1000).build()
            mMediaSession?.setMetadata(metadata)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts at 0, the same value that makes updateMetaData reload readyMedia, so the first real
     * book always triggers a position lookup.
     */
    var currentBookId: Long = 0
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        // Every caller gets the same root id, whatever its package or uid.
        return BrowserRoot(MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Each playlist entry becomes one item keyed by its uniqueId; a null playlist sends an
        // empty list. The result is detached and then sent before returning.
        result.detach()
        var mediaItem: MediaBrowserCompat.MediaItem
        val mediaItems: MutableList<MediaBrowserCompat.MediaItem> = ArrayList()
        PlayListManager.getPlayList()?.let {
            for (bookItem in it) {
                val builder = MediaDescriptionCompat.Builder()
                builder.setTitle(bookItem.bookName)
                builder.setIconUri(Uri.parse(bookItem.bookCoverUrl))
                builder.setMediaId(bookItem.uniqueId)
                mediaItem = MediaBrowserCompat.MediaItem(builder.build(), 1)
                mediaItems.add(mediaItem)
            }
        }
        result.sendResult(mediaItems)
    }

    /**
     * 进度广播监听
     */
    private val mProgressReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        // Forwards a progress position only when the broadcast's resource belongs to the current
        // fragment and, where it can be checked, to the same audio URL.
        override fun onReceive(context: Context, intent: Intent) {
            val currentMedia = MediaMachine.currentMedia
            val extras = intent.extras
            val bean =
                intent.getSerializableExtra("projectResourceIdModel") as ProjectResourceIdModel?
            val encodedAudioUrl = extras!!.getString("unEncodedAudioUrl")
            if (bean == null) return
            // Only compare URLs when both are remote addresses
            val isCurrentMedia = if (MediaCommonHelper.isCurrentFragment(bean)) {
                val totalMediaUrl = currentMedia.totalMediaUrl
                if (totalMediaUrl != null && encodedAudioUrl != null
                    && totalMediaUrl.startsWith("http") && encodedAudioUrl.startsWith("http")
                ) {
                    MediaCommonHelper.isSameMediaUrl(currentMedia.totalMediaUrl, encodedAudioUrl)
                } else {
                    true
                }
            } else {
                false
            }
            if (isCurrentMedia) {
                // A missing "position" extra is read as 0.
                val progress = extras.getInt("position", 0)
                updatePlayingProgress(progress)
            }
        }
    }

    private fun registerProgressReceiver() {
        // A local broadcast, so only senders in this process reach the receiver.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            mProgressReceiver!!, IntentFilter("io.zaltevia.car.action.audio.progress")
        )
    }

    /**
     * The listener and receiver are removed before the session is released, so no later callback
     * updates a released session.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        GlobalAudioStateReceiver.removeAudioPlayerListener(globalAudioStateListener)
        if (mProgressReceiver != null) {
            LocalBroadcastManager.getInstance(applicationContext)
                .unregisterReceiver(mProgressReceiver)
        }
        mMediaSession?.release()
    }

    /**
     * 播放事件的监听回调
     */
    inner class MySessionCallback : MediaSessionCompat.Callback() {

        override fun onPlay() {
            super.onPlay()
            Log.e(LOG_TAG, "mediaSessionOnPlay")
            if (!MediaPlayerWrapper.isInFocus) {
                Log.e(LOG_TAG, "焦点丢失,不响应播放")
                return
            }
            // State 3 is treated as already playing, so a repeated play command does nothing.
            if (MediaMachine.state == 3) return
            // A complete book is started through MEDIA_ACTION; otherwise a RECOMMEND_PLAY_FIRST
            // event is posted.
            if (MediaMachine.currentMedia.isPerfectBook) {
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(
                    MediaActionBean().apply {
                        action = MediaAction.START
                        // Runs inside apply, so readyMedia is rebuilt from currentMedia and tagged
                        // with its source before the START event is posted.
                        MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
                        MediaMachine.readyMedia.extra.source = "媒体中心"
                    }
                )
            } else{
                FEvent.get<Unit>("RECOMMEND_PLAY_FIRST").post(Unit)
            }
        }

        override fun onSkipToNext() {
            super.onSkipToNext()
            Log.e(LOG_TAG, "mediaSessionOnSkipToNext")
            if (!MediaPlayerWrapper.isInFocus) {
                Log.e(LOG_TAG, "焦点丢失,不响应下一首")
                return
            }
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(
                MediaActionBean().apply {
                    action = MediaAction.NEXT
                }
            )
            // The skipping state is reported straight away with the old mPosition, until the next
            // state change or progress broadcast replaces it.
            updatePlayBackState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT)
        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            Log.e(LOG_TAG, "mediaSessionOnSkipToPrevious")
            if (!MediaPlayerWrapper.isInFocus) {
                Log.e(LOG_TAG, "焦点丢失,不响应上一首")
                return
            }
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(
                MediaActionBean().apply {
                    action = MediaAction.PRE
                }
            )
            updatePlayBackState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS)
        }

        override fun onPause() {
            super.onPause()
            Log.e(LOG_TAG, "mediaSessionOnPause")
            if (!MediaPlayerWrapper.isInFocus) {
                Log.e(LOG_TAG, "焦点丢失,不响应暂停")
                return
            }
            // A pause is sent only in state 3; in any other state the command does nothing.
            if (MediaMachine.state == 3) {
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(
                    MediaActionBean().apply {
                        action = MediaAction.PAUSE
                        MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
                    }
                )
            }
        }

        override fun onStop() {
            super.onStop()
            Log.e(LOG_TAG, "mediaSessionOnStop")
            // Unlike the other handlers this one has no focus check, so stop pauses in state 3
            // whatever the focus.
            if (MediaMachine.state == 3) {
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(
                    MediaActionBean().apply {
                        action = MediaAction.PAUSE
                        MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
                    }
                )
            }
        }
    }

    /**
     * 更新播放状态以及进度信息
     * @param playbackState
     */
    fun updatePlayBackState(playbackState: Int) {
        mPlaybackState?.let { stateBuilder ->
            mMediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setActions(stateBuilder.actions)
                    .setState(
                        playbackState,
                        mPosition.toLong(),
                        PlaySpeedManager.currentSpeed.speed
                    )
                    .build()
            )
        }
    }


    /**
     * 更新进度状态
     */
    fun updatePlayingProgress(progress: Int) {
        mPosition = progress
        mPlaybackState?.let { stateBuilder ->
            mMediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(stateBuilder.actions).setState(
                    PlaybackStateCompat.STATE_PLAYING,
                    progress.toLong(),
                    PlaySpeedManager.currentSpeed.speed
                )
                    .build()
            )
        }
    }

    /**
     * Posts the notification, promotes it to the foreground on Android O and later, and then
     * resumes MediaControlCenter; the return value is whatever the base service returns.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            MyNotificationManager.getNotificationManager().notify(
                1221, MyNotificationManager.mNotification
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(
                    1221, MyNotificationManager.mNotification
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MediaControlCenter.onResume()
        return super.onStartCommand(intent, flags, startId)
    }
}

/*
 * Runs as a started Android service that links the app's player to the car's cluster display and
 * hardware media keys. onCreate subscribes to audio state changes and registers a local progress
 * receiver. It then obtains the ClusterManager and KeyBackManager and registers the key listener;
 * onDestroy removes each of these. An audio state change updates MediaMachine.state and
 * MediaPlayerWrapper.isInFocus, sends a cluster command, starts or stops foreground mode, and
 * pushes the title and cover. Progress broadcasts for the current fragment are turned into hour,
 * minute and second fields for the cluster. Key-up events go to handleKey, which posts FEvent
 * actions only while isInFocus is true.
 */
package io.zaltevia.common.media.service

import android.app.Service
import android.cluster.ClusterManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.vehicle.BackKeyListener
import android.vehicle.KeyBackManager
import android.view.KeyEvent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tencent.bugly.crashreport.CrashReport

import io.zaltevia.common.manager.MyNotificationManager
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.broadcastreceiver.GlobalAudioStateReceiver
import io.zaltevia.common.media.helper.MediaCommonHelper
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.player.MediaPlayerWrapper
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel

class GuangQiService : Service() {

    /**
     * Instance methods log with this tag, while code inside the companion resolves TAG to the
     * companion's own value.
     */
    val TAG: String = "GuangQiService"

    companion object {
        val TAG: String = "GuangQiKeyManager"

        /**
         * Held in the companion and registered in onCreate; key-down is only logged, and all
         * handling happens on key-up.
         */
        var mBackKeyListener: BackKeyListener = object : BackKeyListener {
            override fun onKeyDown(keyCode: Int) {
                Log.i(TAG, "receiverKeyDown:" + keyCode)
            }

            override fun onKeyUp(keyCode: Int) {
                Log.i(TAG, "receiverKeyUp:" + keyCode)
                handleKey(keyCode)
            }
        }

        fun handleKey(keyCode: Int) {
            Log.e(TAG, "keyCode:$keyCode")
            // isInFocus is written by the audio state listener below, so keys are ignored whenever
            // the last reported state was not 1 or 3.
            if (!MediaPlayerWrapper.isInFocus) {
                Log.i(TAG, "焦点丢失,不响应媒体按键")
                return
            }
            when (keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    //播放中则暂停，否则开始播放
                    if (MediaMachine.state == 3) {
                        FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                            action = MediaAction.PAUSE
                            // This runs inside apply, before post, so readyMedia is rebuilt from
                            // currentMedia before any subscriber receives the PAUSE action.
                            MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
                        })

                    } else {
                        // Without a complete current book there is nothing to resume, so a
                        // separate RECOMMEND_PLAY_FIRST event is posted instead of START.
                        if (MediaMachine.currentMedia.isPerfectBook()) {
                            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                                action = MediaAction.START
                                MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
                                // Set after the rebuild, so the newly built readyMedia carries
                                // this source label.
                                MediaMachine.readyMedia.extra.source = "媒体中心"
                            })
                        } else {
                            FEvent.get<Unit>("RECOMMEND_PLAY_FIRST").post(Unit)
                        }
                    }
                }

                // PRE and NEXT are posted without rebuilding readyMedia; key codes not listed in
                // this when are ignored.
                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                    FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                        action = MediaAction.PRE
                    })
                }

                KeyEvent.KEYCODE_MEDIA_NEXT -> {
                    FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                        action = MediaAction.NEXT
                    })
                }
            }
        }

    }

    private var globalAudioStateListener = object : GlobalAudioStateReceiver.OnAudioStateChangedListener {
        override fun onAudioPlayerStateListener(model: ProjectResourceIdModel?, state: Int, model2: String?) {
            MediaMachine.state = state
            // States 1 and 3 take the focused branch; every other state value clears focus.
            if (state == 1 || state == 3) {
                updateAppName()
                MediaPlayerWrapper.isInFocus = true
                mClusterManager?.sendCommand(103, 3)

                try {
                    // Foreground mode uses the same notification id as onStartCommand, so both
                    // paths post the same notification; a failure is only printed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForeground(1221, MyNotificationManager.mNotification)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                mClusterManager?.sendCommand(103, 2)
                MediaPlayerWrapper.isInFocus = false

                // Passing false leaves the notification posted while leaving foreground mode.
                stopForeground(false)
            }

            // Runs in both branches, so the cluster gets the readyMedia title and cover on every
            // state change.
            updateMetaData()
        }

    }


    /**
     * Both managers stay null if getInstance throws in onCreate; every use goes through ?. or a
     * null check, so cluster commands and key registration are then skipped.
     */
    private var mClusterManager: ClusterManager? = null
    private var mKeyBackMgr: KeyBackManager? = null


    private val mProgressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var isSameFragment = false
            val currentMedia = MediaMachine.currentMedia

            val extras = intent.extras
            val projectResourceId = intent.getSerializableExtra("projectResourceIdModel") as ProjectResourceIdModel?
            val url = extras!!.getString("unEncodedAudioUrl")

            if (projectResourceId == null) return

            // URLs are compared only when both are http strings; otherwise a fragment match alone
            // counts as the same media.
            if (MediaCommonHelper.isCurrentFragment(projectResourceId)) {
                if (currentMedia.totalMediaUrl != null && url != null && currentMedia.totalMediaUrl.startsWith("http") && url.startsWith("http")) {
                    isSameFragment = MediaCommonHelper.isSameMediaUrl(currentMedia.totalMediaUrl, url)
                } else {
                    isSameFragment = true
                }
            } else {
                isSameFragment = false
            }

            if (isSameFragment) {
                // Milliseconds are reduced to whole seconds: 125,900 becomes 125.
                val position = extras.getInt("position", 0) / 1000
                updatePlayingProgress(position)
            }

        }
    }

    private fun registerProgressReceiver() {
        // Registered with LocalBroadcastManager, so only broadcasts sent in this process reach it.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(mProgressReceiver, IntentFilter("io.zaltevia.car.action.audio.progress"))
    }

    private fun updateAppName() {
        val mediaNameBundle = Bundle()
        mediaNameBundle.putString("mediaAppName", "示例阅读")
        mClusterManager?.sendCommand(105, mediaNameBundle)
    }

    override fun onCreate() {
        super.onCreate()
        Log.e(TAG, "onCreate")
        GlobalAudioStateReceiver.addAudioPlayerListener(globalAudioStateListener)
        registerProgressReceiver()

        try {
            // Done after the listener and receiver are registered, so a state change that arrives
            // first still updates MediaMachine and focus but sends nothing to the cluster.
            mClusterManager = ClusterManager.getInstance(applicationContext)
            mKeyBackMgr = KeyBackManager.getInstance(applicationContext)

        } catch (e: Throwable) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }

        if (mKeyBackMgr != null) {
            mKeyBackMgr!!.registerKeyInfo(mBackKeyListener, null, packageName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalAudioStateReceiver.removeAudioPlayerListener(globalAudioStateListener)
        // mProgressReceiver is a non-null val, so this always unregisters it.
        mProgressReceiver?.let {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it)
        }

        mKeyBackMgr?.removeKeyInfo()
    }

    /**
     * Binding is not supported; the service is used only through start requests.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(1221, MyNotificationManager.mNotification)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * 向仪表盘同步当前待播媒体的名称和封面。
     */
    fun updateMetaData() {
        Log.i(TAG, "updateMetaData")
        // Uses readyMedia, not currentMedia, so the cluster shows what the next play action would
        // start.
        val readyBook = MediaMachine.readyMedia
        val mediaNameBundle = Bundle()
        mediaNameBundle.putString("mediaName", readyBook.bookName)
        mClusterManager?.sendCommand(101, mediaNameBundle)

        val albumPathBundle = Bundle()
        albumPathBundle.putString("albumPath", readyBook.bookCoverUrl)
        mClusterManager?.sendCommand(104, albumPathBundle)
    }

    /**
     * 用于更新主题内的播放进度。实时更新。
     *
     * @param position 当前播放进度，单位秒
     */
    fun updatePlayingProgress(position: Int) {
        // The total goes through the same split as the position below: 3725 gives 3725/3600 = 1
        // hour, 3725 % 3600 = 125, 125/60 = 2 minutes, and 3725 % 60 = 5 seconds.
        val total = MediaMachine.currentMedia.duration.toInt()

        val totalHour = total / (60 * 60)
        val totalMinute = total % (60 * 60) / 60
        val totalSecond = total % 60
        val progress = Bundle()
        progress.putInt("totalHour", totalHour)
        progress.putInt("totalMinute", totalMinute)
        progress.putInt("totalSecond", totalSecond)
        Log.i(TAG, "updateTotalProgress:" + totalHour + ":" + totalMinute + ":" + totalSecond)

        val curHour = position / (60 * 60)
        val curMinute = position % (60 * 60) / 60
        val curSecond = position % 60
        progress.putInt("curHour", curHour)
        progress.putInt("curMinute", curMinute)
        progress.putInt("curSecond", curSecond)
        // Total and current time go together in one bundle under a single command.
        mClusterManager?.sendCommand(102, progress)
        Log.i(TAG, "updateCurrentPlayingProgress:" + curHour + ":" + curMinute + ":" + curSecond)
    }
}

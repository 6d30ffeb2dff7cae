/*
 * Connects the app to an in-car speech client, so voice commands for previous, next, pause and
 * resume reach the media player, and reports player and foreground state back to the client.
 * onCreate initialises SpeechClientManager, registers a client, hooks a global audio listener and
 * observes the process lifecycle. The ready callback sets isReady and then registers the voice
 * skills. Every call to the client is gated on isReady and a non-null mSpeechClient, so events
 * that arrive before the connection or after a disconnect are dropped.
 */
package io.zaltevia.car.appconfig

import android.app.Application
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.velmenex.external_clientsdk.ClientInterface
import com.velmenex.external_clientsdk.SpeechClientManager
import com.velmenex.external_clientsdk.client.IExSpeechClient

import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.app.isMainProcess
import io.zaltevia.car.R
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.broadcastreceiver.GlobalAudioStateReceiver
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel

/**
 * 语音包接入
 */

class VelmeNexSpeechLifeCycleImpl : AppLifeCycles, DefaultLifecycleObserver {
    val TAG = "VelmeNexLifeCycleImpl"
    /**
     * This field is assigned right after init is requested, so it can be non-null before
     * onClientReady fires; that is why callers check isReady as well.
     */
    var mSpeechClient: IExSpeechClient? = null
    /**
     * True only between onClientReady and a later failure or disconnect callback.
     */
    var isReady = false
    override fun onCreate(application: Application) {

        //仅在配置开启且为主进程时接入语音
        if(!application.getResources().getBoolean(R.bool.s311)||!application.isMainProcess()){
                return
            }
        // The three callbacks only toggle isReady. Skills are registered from onClientReady alone,
        // because registerAppSkill returns early while isReady is false.
        SpeechClientManager.getInstance().init(application, object : ClientInterface.OnClientReadyCallback {
            override fun onInitFailed(code: Int, msg: String?) {
                Log.e(TAG, "onInitFailed,code::$code,msg::$msg")
                isReady = false
            }

            override fun onClientReady() {
                Log.i(TAG, "onClientReady")
                isReady = true

                // 在语义服务端注册检查的目标
                registerAppSkill()

            }

            override fun onClientDisconnect() {
                Log.i(TAG, "onClientDisconnect")
                isReady = false
            }
        })
        // The client is registered immediately after init, without waiting for the ready callback.
        mSpeechClient = SpeechClientManager.getInstance().registerSpeechClient(application, "示例应用",
                2L)
        // The same val instance is removed in onTerminate, so removal matches what was added here.
        GlobalAudioStateReceiver.addAudioPlayerListener(globalAudioStateListener)
        //注册生命周期感知
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this)

    }


    /**
     * Each time the process comes to the foreground, the client gets state 1L, but only while it
     * is connected.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (isReady && mSpeechClient != null) {
            mSpeechClient!!.setState(1L)
        }
    }

    /**
     * Undoes the lifecycle observer and the audio listener that onCreate added.
     */
    override fun onTerminate(application: Application) {
        super.onTerminate(application)
        //移除生命周期感知
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this)
        GlobalAudioStateReceiver.removeAudioPlayerListener(globalAudioStateListener)


    }


    /**
     * Every player state is copied into MediaMachine.state, which the pause and resume skills
     * read. States 1 and 3 set client state 2L; any other state clears it.
     */
    private val globalAudioStateListener = object : GlobalAudioStateReceiver.OnAudioStateChangedListener {
        override fun onAudioPlayerStateListener(media: ProjectResourceIdModel?, state: Int, errorMsg: String?) {
            MediaMachine.state = state;
            if (state == 1 || state == 3) {
                uploadPlayingState()
            } else {
                clearPlayingState()
            }
        }
    }

    /**
     * 上传播放状态
     */
    private fun uploadPlayingState() {
        if (isReady && mSpeechClient != null) {
            mSpeechClient!!.setState(2L)
        }

    }

    /**
     * 清理播放状态
     */
    private fun clearPlayingState() {
        if (isReady && mSpeechClient != null) {
            mSpeechClient!!.clearState(2L)
        }

    }

    private fun registerAppSkill() {
        if (isReady) {
            Log.i(TAG, "registerAppSkill")
            // State 2L is cleared at registration so the client does not start with a playing
            // state left over from earlier.
            clearPlayingState()
            if (mSpeechClient == null) {
                return
            }

            //上一首
            mSpeechClient!!.registerAppSkill("globalctrl", "previous") { index, semantic, status ->
                Log.i(TAG, "previous::onSREvent semantic :$semantic")
                // Voice commands do not call the player; they post a MediaActionBean on
                // "MEDIA_ACTION" for its subscribers.
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply { action = MediaAction.PRE })
            }

            //下一首
            mSpeechClient!!.registerAppSkill("globalctrl", "next") { index, semantic, status ->
                Log.i(TAG, "next::onSREvent semantic :$semantic")
                FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply { action = MediaAction.NEXT })
            }

            //暂停
            mSpeechClient!!.registerAppSkill("globalctrl", "pause") { index, semantic, status ->
                Log.i(TAG, "pause::onSREvent semantic :$semantic")
                // 仅在播放中时响应暂停
                if (MediaMachine.state == 3) {
                    // buildReadyMediaByBook runs inside apply, so the ready media is rebuilt from
                    // currentMedia before the pause event is posted.
                    FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                        action = MediaAction.PAUSE
                        MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
                    })
                }

            }

            //播放
            mSpeechClient!!.registerAppSkill("globalctrl", "resume") { index, semantic, status ->
                Log.i(TAG, "resume::onSREvent semantic :$semantic")
                // 仅在未播放时响应播放
                if (MediaMachine.state != 3) {
                    // If the current media is an isPerfectBook item, it is started again with
                    // source "媒体中心". Otherwise, a Unit event is posted on "RECOMMEND_PLAY_FIRST"
                    // instead.
                    if (MediaMachine.currentMedia.isPerfectBook) {
                        FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                            action = MediaAction.START
                            MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
                            MediaMachine.readyMedia.extra.source = "媒体中心"
                        })
                    } else {
                        FEvent.get<Unit>("RECOMMEND_PLAY_FIRST").post(Unit)
                    }

                }

            }
        }
    }

}

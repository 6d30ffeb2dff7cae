/*
 * Connects global audio playback state to media controls. onCreate registers the media center and
 * adds one listener to GlobalAudioStateReceiver. onTerminate undoes both in reverse order. The
 * listener forwards events to MediaActionHelper. When the audio state equals 3 on a head unit
 * without a media center, it starts a fallback media service.
 */
package io.zaltevia.car.appconfig

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.PlatformUtil

import com.ecarx.sdk.mediacenter.MediaCenterAPI

import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.common.media.broadcastreceiver.GlobalAudioStateReceiver
import io.zaltevia.common.media.control.MediaActionHelper
import io.zaltevia.common.media.control.MediaControlCenter
import io.zaltevia.common.media.service.GuangQiService
import io.zaltevia.common.media.service.MediaSessionServer
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel

/**
 * 音频功能管理
 */
class GlobalMediaControlCyclesImpl : AppLifeCycles {
    /**
     * Kept in a field so that the very same instance given to addAudioPlayerListener can be
     * removed in onTerminate.
     */
    private var globalAudioStateListener: GlobalAudioStateReceiver.OnAudioStateChangedListener = object:
        GlobalAudioStateReceiver.OnAudioStateChangedListener {
        override fun onAudioPlayerStateListener(audioItem: ProjectResourceIdModel?, audioState: Int, playSource: String?) {
            // A null item skips forwarding only; the state check below still runs.
            audioItem?.let {
                MediaActionHelper.get(App.instance)?.onAudioPlayerStateListener(audioItem, audioState, playSource)
            }
            if (audioState == 3) {
                try {
                    if (MediaCenterAPI.get(App.instance) == null) {//车机不支持媒体中心
                        // A positive vehiclePlatform selects GuangQiService, and zero or a
                        // negative value selects MediaSessionServer. An exception from the lookup
                        // or from startService is printed and ignored.
                        if (PlatformUtil.getInstance(App.instance).vehiclePlatform > 0) {//广汽
                            App.instance.startService(Intent(App.instance, GuangQiService::class.java))
                        } else {
                            App.instance.startService(Intent(App.instance, MediaSessionServer::class.java))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun attachBaseContext(application: Application, context: Context?) {
        super.attachBaseContext(application, context)
    }

    override fun onAppRequired(application: Application) {
        super.onAppRequired(application)
    }

    override fun onCreate(application: Application) {
        MediaControlCenter.registerMediaCenter()
        GlobalAudioStateReceiver.addAudioPlayerListener(globalAudioStateListener)
    }

    override fun onTerminate(application: Application) {
        super.onTerminate(application)
        // The listener is removed first, so no audio event reaches the control center once it is
        // destroyed.
        GlobalAudioStateReceiver.removeAudioPlayerListener(globalAudioStateListener)
        MediaControlCenter.onDestroy()
    }
}

/*
 * Application lifecycle hook that, on API 23 and above, listens for audio devices being attached
 * and detached. When a Bluetooth A2DP device comes or goes and the stored display id equals
 * CarMediaModule.pSDisplayId, it pauses AudioService and records the connection in the shared
 * bluetoothConnected flag.
 */
package io.zaltevia.common.lifecycle

import android.app.Application
import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.common.media.carcontrol.mediacenter.CarMediaModule
import io.zaltevia.common.media.service.AudioService
import io.zaltevia.lib_core.utils.SharePreferencesUtil

class CommonLifeCycle : AppLifeCycles {

    private lateinit var mAudioManager: AudioManager

    companion object {
        /**
         * Process-wide flag, false until a matching A2DP callback fires; set true on add and false
         * on removal, but only when the display id matches.
         */
        var bluetoothConnected: Boolean = false
    }

    override fun attachBaseContext(application: Application, context: Context?) {
        super.attachBaseContext(application, context)
    }

    override fun onAppRequired(application: Application) {
        super.onAppRequired(application)
    }

    override fun onCreate(application: Application) {
        mAudioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // registerAudioDeviceCallback exists only from API 23; below that nothing is registered
        // and bluetoothConnected stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Read once here and captured by the callback, so a later change to the stored
            // display_id is not seen until onCreate runs again.
            val displayId = SharePreferencesUtil.getInstance().getInt("APP_CONFIG", "display_id")
            // A null handler means the callbacks are delivered on the main looper's thread.
            mAudioManager.registerAudioDeviceCallback(object : AudioDeviceCallback() {
                override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
                    super.onAudioDevicesAdded(addedDevices)
                    addedDevices.forEach {
                        // Each matching device in a batch triggers its own pause, so two A2DP
                        // devices added together pause twice.
                        if (it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP && displayId == CarMediaModule.pSDisplayId) {
                            AudioService.pauseAudio()
                            bluetoothConnected = true
                        }
                    }
                }

                override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
                    super.onAudioDevicesRemoved(removedDevices)
                    removedDevices.forEach {
                        // Removal pauses playback just as addition does; only the flag value
                        // differs.
                        if (it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP && displayId == CarMediaModule.pSDisplayId) {
                            AudioService.pauseAudio()
                            bluetoothConnected = false
                        }
                    }
                }
            }, null)
        }
    }

    override fun onTerminate(application: Application) {
        super.onTerminate(application)
    }
}

/*
 * Holds the playback speed, stored as a float under APP_CONFIG/config_play_speed, and a set of
 * listeners. changeSpeed moves to the next speed in a fixed cycle, saves it, then calls every
 * registered callback with the new value.
 */
package io.zaltevia.common.manager

import io.zaltevia.lib_core.utils.SharePreferencesUtil
import java.util.HashSet
import kotlin.jvm.JvmStatic

object PlaySpeedManager {

    enum class PlaySpeedEnum(var speed: Float, var display: String) {
        SPEED_075(0.75f, "0.75x"),
        SPEED_NORMAL(1.0f, "1x"),
        SPEED_125(1.25f, "1.25x"),
        SPEED_150(1.5f, "1.5x"),
        SPEED_200(2.0f, "2.0x"),
    }

    @JvmStatic
    fun addPlaySpeedChangeCallback(callback: PlaySpeedChangeCallback) {
        // The set uses the callback's equals and hashCode, so an equal callback is never added
        // twice.
        if (!playSpeedCallbackSet.contains(callback)) {
            playSpeedCallbackSet.add(callback)
        }
    }

    var playSpeedCallbackSet = HashSet<PlaySpeedChangeCallback>()

    /**
     * Set once when the object is first used, from the stored float with a 1.0 default; a stored
     * value matching no enum speed, such as 1.1, falls back to SPEED_NORMAL.
     */
    var currentSpeed: PlaySpeedEnum =
        getPlaySpeed(
            SharePreferencesUtil.getInstance().getFloat(
                "APP_CONFIG",
                "config_play_speed",
                1.0f
            )
        )

    private fun getPlaySpeed(speed: Float): PlaySpeedEnum {
        for (value in PlaySpeedEnum.values()) {
            // Exact float comparison; values saved by changeSpeed are always enum speeds, so they
            // match on reload.
            if (value.speed == speed) {
                return value
            }
        }
        return PlaySpeedEnum.SPEED_NORMAL
    }

    fun changeSpeed() {
        // Cycle: 1x to 1.25x to 1.5x to 2.0x to 0.75x and back to 1x; for example, from SPEED_200
        // the next call gives SPEED_075.
        currentSpeed = when (currentSpeed) {
            PlaySpeedEnum.SPEED_NORMAL -> {
                PlaySpeedEnum.SPEED_125
            }
            PlaySpeedEnum.SPEED_125 -> {
                PlaySpeedEnum.SPEED_150
            }
            PlaySpeedEnum.SPEED_150 -> {
                PlaySpeedEnum.SPEED_200
            }
            PlaySpeedEnum.SPEED_200 -> {
                PlaySpeedEnum.SPEED_075
            }
            PlaySpeedEnum.SPEED_075 -> {
                PlaySpeedEnum.SPEED_NORMAL
            }
        }
        SharePreferencesUtil.getInstance()
            .putFloat("APP_CONFIG", "config_play_speed", currentSpeed.speed)
        // Callbacks are called synchronously, after the new speed is saved, so one that reads the
        // preference sees the new value.
        for (callback in playSpeedCallbackSet) {
            callback.onSpeedChange(currentSpeed)
        }
    }

    fun clearPlaySpeedCallback() {
        playSpeedCallbackSet.clear()
    }

    fun removePlaySpeedChangeCallback(callback: PlaySpeedChangeCallback) {
        playSpeedCallbackSet.remove(callback)
    }

    interface PlaySpeedChangeCallback {
        fun onSpeedChange(playSpeedEnum: PlaySpeedEnum)
    }

}

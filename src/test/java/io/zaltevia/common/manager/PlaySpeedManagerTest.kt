/*
 * Stores a play speed of 1.5 in shared preferences before the app starts, then checks that the
 * manager begins at that speed. It also checks that each changeSpeed call stores the next speed
 * before its callback runs. Five changes go round the whole cycle and end back at 1.5.
 */
package io.zaltevia.common.manager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaySpeedManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun cyclesFromTheStoredSpeedAndStoresEachChoice() {
        val prefs = SharePreferencesUtil.getInstance()
        // Written before AppHost.started, since the service created there reads the speed first.
        prefs.putFloat("APP_CONFIG", "config_play_speed", 1.5f)
        // the player service, created here, is the speed's first user
        AppHost.started(app)
        assertEquals(PlaySpeedManager.PlaySpeedEnum.SPEED_150, PlaySpeedManager.currentSpeed)

        val heard = mutableListOf<Float>()
        PlaySpeedManager.addPlaySpeedChangeCallback(object : PlaySpeedManager.PlaySpeedChangeCallback {
            override fun onSpeedChange(playSpeedEnum: PlaySpeedManager.PlaySpeedEnum) {
                // Reads the stored value inside the callback, so each entry shows the value was
                // stored before the listener was told.
                heard.add(prefs.getFloat("APP_CONFIG", "config_play_speed", 0f))
            }
        })
        repeat(5) { PlaySpeedManager.changeSpeed() }
        // From 1.5 the steps are 2.0, 0.75, 1.0, 1.25 and 1.5 again, so the cycle has five speeds
        // and wraps from the fastest to the slowest.
        assertEquals(listOf(2.0f, 0.75f, 1.0f, 1.25f, 1.5f), heard)
        assertEquals(PlaySpeedManager.PlaySpeedEnum.SPEED_150, PlaySpeedManager.currentSpeed)
    }
}

/*
 * Overrides the car config system property and reloads the config before the app starts. It then
 * checks that resuming the main screen starts GuangQiService, and that the activity's media hard
 * keys drive the player: next moves to another book and play-pause reaches state 2. The property
 * must be set and reloaded before firstRun. Started services are cleared before the resume, so the
 * peeked service is the one the resume started.
 */
package io.zaltevia.common.media.service

import android.app.Application
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.event.FEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties

/** A GAC head unit: no media center; the platform comes from the car config property. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi", shadows = [PacedAudioTrack::class])
class GuangQiServiceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun gacHeadUnitWithoutMediaCenterGetsTheClusterServiceAndItsHardKeys() {
        ShadowSystemProperties.override("persist.sys.gac.carconfig", "0126") // platform 0x26
        // Reloaded after the override, so the config reads the new property value.
        android.util.ConfigUtil.reloadConfig()
        val main = AppHost.firstRun(app)
        AppHost.booksShown(main)
        shadowOf(app).clearStartedServices()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        assertEquals(GuangQiService::class.java.name, shadowOf(app).peekNextStartedService()!!.component!!.className)
        AppHost.services(app)

        // Playback starts from the recommend event rather than a tap, and the first book's id is
        // kept to compare against after the skip.
        FEvent.get<Unit>("RECOMMEND_PLAY_FIRST").post(Unit)
        PlayerHost.await { MediaMachine.state == 3 }
        val first = MediaMachine.currentMedia.bookId
        main.onKeyDown(KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT))
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.bookId != first }
        main.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        PlayerHost.await { MediaMachine.state == 2 }
        // After the pause, the current media is still the book the next key moved to.
        assertNotEquals(first, MediaMachine.currentMedia.bookId)
    }
}

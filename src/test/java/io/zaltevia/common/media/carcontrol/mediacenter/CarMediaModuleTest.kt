/*
 * Installs a head-unit media center before the app starts and checks the app against it on a wide
 * landscape screen. The center must learn the app's package name, and its play button must start
 * the first recommendation. It must also receive the playing title, a playback status and the same
 * list as the play queue. That list is checked both as pushed to the center and as returned
 * through getPlaylist. Finally, resuming the main screen must start no service while a media
 * center is installed.
 */
package io.zaltevia.common.media.carcontrol.mediacenter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.ecarx.sdk.mediacenter.MediaCenterAPI
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi", shadows = [PacedAudioTrack::class])
class CarMediaModuleTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun headUnitMediaCenterPlaysTheAppAndReadsItsPlaybackAndList() {
        // Installed before firstRun, so the center is in place when the app starts.
        val center = MediaCenterAPI.HeadUnit().also { MediaCenterAPI.install(it) }
        val main = AppHost.firstRun(app)
        // Waits for the book list, so a first recommendation exists before the center's play
        // button is pressed.
        AppHost.booksShown(main)
        assertEquals(app.packageName, center.packageName)

        // the media center's play button, with nothing loaded: the first recommendation plays
        assertTrue(center.client.onPlay())
        PlayerHost.await { MediaMachine.state == 3 && center.playback?.playbackStatus == 1 }
        assertTrue(center.playRequests > 0)
        assertEquals(6, center.sourceType)
        assertEquals(MediaMachine.currentMedia.bookName, center.playback!!.title)
        val queue = PlayListManager.getPlayList()!!.map { it.bookName }
        assertEquals(queue, center.list!!.mediaList.map { it.title })
        // The list is compared twice: as pushed to center.list and as returned on request for
        // source type 6.
        assertEquals(queue, center.client.getPlaylist(6).map { it.title })

        // with a media center, the main screen starts no session service of its own
        shadowOf(app).clearStartedServices()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        assertEquals(null, shadowOf(app).peekNextStartedService())
    }
}

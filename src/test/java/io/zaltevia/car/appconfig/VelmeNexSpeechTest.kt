/*
 * Drives the voice-assistant path end to end. After a first run shows the books, it waits for the
 * app to register four global-control skills with AppHost.assistant. It then sends resume, next
 * and pause commands and checks that both MediaMachine and the states the assistant holds for the
 * app follow each one. The backend is set once per class, and AppHost.started restarts the app
 * before each test.
 */
package io.zaltevia.car.appconfig

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.common.media.helper.MediaMachine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Runs on the s311 build (`-Ds311=true`), the only one whose resources switch the voice assistant on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class VelmeNexSpeechTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun assistantCommandsReachThePlayerAndThePlayStateGoesBack() {
        AppHost.booksShown(AppHost.firstRun(app))
        val assistant = AppHost.assistant
        // Registration is asynchronous, so this waits until exactly four skills exist; the set
        // comparison below then also rules out a wrong fourth name.
        PlayerHost.await { assistant.skills.size == 4 }
        assertEquals(setOf("globalctrl/previous", "globalctrl/next", "globalctrl/pause", "globalctrl/resume"), assistant.skills.keys)
        // single() throws unless exactly one client registered, and its id must begin with the
        // app's package name.
        val appId = assistant.clients.keys.single()
        assertTrue(appId.startsWith(app.packageName))

        // nothing loaded: "resume" plays the first recommendation, and the app reports it plays
        assertTrue(assistant.command("globalctrl", "resume", "继续播放"))
        // With nothing loaded, the first resume must both start playback and publish 2 into this
        // app's reported states. The bookId kept here lets the next step prove the track changed.
        PlayerHost.await { MediaMachine.state == 3 && 2L in assistant.states[appId]!! }
        val first = MediaMachine.currentMedia.bookId

        assertTrue(assistant.command("globalctrl", "next", "下一首"))
        // Only a different bookId counts, so a next that restarts the same book times out.
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.bookId != first }

        assertTrue(assistant.command("globalctrl", "pause", "暂停"))
        // The pause must also drop 2 from the reported states; a change seen only by MediaMachine
        // would time out here.
        PlayerHost.await { MediaMachine.state == 2 && 2L !in assistant.states[appId]!! }
    }
}


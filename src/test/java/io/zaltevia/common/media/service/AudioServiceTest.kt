/*
 * Encrypts a WAV fetched from the backend into a local file and starts it through the audio
 * service's request broadcast. The player must report that local path in state 3 and then in state
 * 4. The book's play-rate row with an empty uid must then show one completion at 100 percent. The
 * book_finish_play log line is checked as well.
 */
package io.zaltevia.common.media.service

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.common.media.player.MediaEncryptor
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AudioServiceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    @get:Rule
    val dir = TemporaryFolder()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /**
     * Every request is a broadcast carrying the service's action and an action code; extras adds
     * more fields to the intent before it is sent.
     */
    private fun request(action: Int, extras: Intent.() -> Unit = {}) =
        app.sendBroadcast(Intent(AudioService.REQUEST_INTENT_ACTION).putExtra(AudioService.IntentExtra.ACTION, action).apply(extras))

    @Test
    fun encryptedLocalFilePlaysThroughTheLoopbackServer() {
        AppHost.firstRun(app)
        PlayerHost.listen()
        // The audio is saved into the temporary folder first because encryptFile takes a local
        // path.
        val wav = File(dir.root, "book.wav").apply { writeBytes(URL(AppHost.backend.baseUrl() + "audio/50001.wav").readBytes()) }
        val encrypted = MediaEncryptor.encryptFile(wav.path)

        request(AudioService.Action.START) {
            // The model carries book 1001 and fragment 50001; the encrypted path goes in as the
            // URL, and the states below are matched against that path.
            putExtra(AudioService.IntentExtra.PROJECT_RESOURCE_ID_MODEL, ProjectResourceIdModel.Builder().setBookId(1001).setFragmentId(50001).create())
            putExtra(AudioService.IntentExtra.AUDIO_URL, encrypted)
        }
        PlayerHost.await { (3 to encrypted) in PlayerHost.states }

        // the decrypted tone plays to its end: the visitor's row for the book has heard it all, counted finished
        PlayerHost.await { (4 to encrypted) in PlayerHost.states }
        val rates = AppDatabase.getInstance(app).playRateDao()
        // Looked up with zero ids and book 1001; singleOrNull gives null unless exactly one row
        // exists, so the wait ends only on one row with completedCount 1.
        AppHost.await { rates.getMergerDataById(0, 0, 1001).singleOrNull()?.completedCount == 1 }
        assertEquals(100 to "", rates.getMergerDataById(0, 0, 1001).single().let { it.historyPercent to it.uid })
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("sensors track book_finish_play") })
    }
}

/*
 * Follows one listening session from play to upload. After login, the first recommendation plays
 * through PacedAudioTrack, and its spans go to the play-records table. Those spans are sent to the
 * backend under the user's token, and the book's key-data row ends up marked as uploaded. records
 * and keyData read the two upload tables filtered by the user's encrypted uid, so rows left by
 * other users are ignored.
 */
package io.zaltevia.keydata

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.service.AudioService
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.event.FEvent
import io.zaltevia.keydata.dao.MediaKeyDataForUploadTBDaoHelper
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class KeyDataUploadTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun listeningIsRecordedThenUploadedUnderTheUsersTokenAndMarked() {
        val main = AppHost.firstRun(app)
        val token = AppHost.login(main, "13800001111")
        // The encrypted uid is the distinctId that every local row and every upload is expected to
        // carry.
        val uid = FdUserManager.getEncryptedUid()!!
        AppHost.booksShown(main)
        val records = { MediaPlayRecordsDataForUploadTBDaoHelper.instance.getAllData()!!.filter { it.distinctId == uid } }
        val keyData = { MediaKeyDataForUploadTBDaoHelper.instance.allData!!.filter { it.distinctId == uid } }

        // the play button with nothing loaded plays the first recommendation; the span so far is recorded while it plays
        FEvent.get<Unit>("RECOMMEND_PLAY_FIRST").post(Unit)
        PlayerHost.await { records().isNotEmpty() }
        // dragged to its last seconds, the book plays to its end; each closed span is sent at once
        app.sendBroadcast(Intent(AudioService.REQUEST_INTENT_ACTION).putExtra(AudioService.IntentExtra.ACTION, AudioService.Action.SEEK)
            .putExtra(AudioService.IntentExtra.POSITION, 56_000))
        // Flattens every upload's playTimeRecords into one list, keeping the order in which they
        // were uploaded.
        val spans = { AppHost.backend.uploads().flatMap { u -> u.getAsJsonArray("playTimeRecords").map { it.asJsonObject } } }
        // Upload positions are in seconds: the seek to 56_000 ms shows up as startPos 56. The wait
        // is for a span ending at 60.
        PlayerHost.await { spans().any { it.get("endPos").asInt == 60 } }
        for (sent in AppHost.backend.uploads()) {
            assertEquals(token, sent.get("token").asString)
            assertEquals(uid, sent.get("distinctId").asString)
            // Every upload is checked, not only the last one, so none may carry another token, uid
            // or book id.
            assertEquals(MediaMachine.currentMedia.bookId, sent.get("id").asLong)
        }
        // The first span starts at 0 because playback began at the start; the last one runs from
        // 56 to 60 after the seek.
        assertEquals(0, spans().first().get("startPos").asInt)
        assertEquals(56 to 60, spans().last().let { it.get("startPos").asInt to it.get("endPos").asInt })
        // single(): the session leaves exactly one key-data row for this user, and the test waits
        // until its uploaded flag is set.
        PlayerHost.await { keyData().single().uploaded }
    }
}

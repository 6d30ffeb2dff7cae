/*
 * Feeds the media state receiver the local broadcasts the player sends, then checks what reaches
 * the two upload tables. playAndPause sends a play and then a pause, and in between it waits for
 * the play's start time to be stored. records reads the play-record rows for book 1001. A pause
 * claiming more listening than the wall time since the start is dropped. A plausible pause becomes
 * one play record plus a completion row.
 */
package io.zaltevia.keydata.receiver

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.keydata.dao.MediaKeyDataForUploadTBDaoHelper
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper
import io.zaltevia.keydata.helper.MediaKeyDataRecordHelper
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaStateChangeReceiverTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /**
     * Every broadcast refers to this book: project type 0, book 1001, fragment 50001. Its id
     * "1001" is the key the tables are read by.
     */
    private val book = ProjectResourceIdModel.Builder().setProjectType(0).setBookId(1001).setFragmentId(50001).create()

    /** The broadcast the player sends on each state change (AudioService.sendUploadKeyDataBroad). */
    private fun playerSends(action: Int, positionMs: Long) {
        // Each broadcast carries a fixed total time of 1_860_000 ms and source type 1; only the
        // action and the position change between calls.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("media_state_change_broadcast")
            .putExtra("media_action", action).putExtra("media_current_position", positionMs)
            .putExtra("media_total_time", 1_860_000L).putExtra("media_project_resource_type", book)
            .putExtra("media_source_type", 1))
        // LocalBroadcastManager delivers on the main looper, so idling it runs the receiver before
        // the helper returns.
        AppHost.idle()
    }

    /**
     * orEmpty turns a null result into an empty list, so the assertions can call single().
     */
    private fun records() = MediaPlayRecordsDataForUploadTBDaoHelper.instance.getDataById("1001", "book365").orEmpty()

    /** Play from [fromMs], then pause at [toMs] once the start is recorded (the recorder runs on two threads). */
    private fun playAndPause(fromMs: Long, toMs: Long) {
        // The start time stored before this play. The wait below ends only when the value differs,
        // since an earlier play may already have left one.
        val before = MediaKeyDataRecordHelper.getCurrentMediaStartSysTime(app, "1001", "book365")
        // Action 3 is the play and 4 the pause, following the order playAndPause describes.
        playerSends(3, fromMs)
        AppHost.await { MediaKeyDataRecordHelper.getCurrentMediaStartSysTime(app, "1001", "book365") != before }
        playerSends(4, toMs)
    }

    @Test
    fun pauseStoresTheListenedSpanButNotAnImpossibleOne() {
        AppHost.agree()                       // the receiver and the database start only after consent
        // paused at 15 min right after starting at 0: more than the elapsed time allows, not stored
        playAndPause(0, 900_000)
        // A one-millisecond gap gives the second play a start time different from the first, so
        // the wait in playAndPause can see the value change.
        Thread.sleep(1)
        playAndPause(0, 20_000)
        // the span goes to the play records, then the book's completion row is written
        val complete = { MediaKeyDataForUploadTBDaoHelper.instance.getDataById("1001", "book365").orEmpty() }
        // Waits on the completion row, which comes after the play record, so both are in place for
        // the checks below.
        AppHost.await { complete().isNotEmpty() }
        // single(): the 15-minute span was not stored, only the span from 0 to 20 s.
        val row = records().single()
        assertEquals(0, row.startPos)
        // Positions are stored in seconds, so 20_000 ms becomes 20.
        assertEquals(20, row.endPos)
        assertEquals(false, row.playing)
        // playProcess equals the 20 seconds listened.
        assertEquals(20, complete().single().playProcess)
    }
}

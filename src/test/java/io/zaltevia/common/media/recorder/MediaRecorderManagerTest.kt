/*
 * Plays the first book, seeks it to 3000 and lets it run, then skips to the next book and back. It
 * checks that the position the book was left at is saved in the play record and that playback
 * resumes from it. The final range check bounds the resumed position between the saved one and the
 * saved one plus the time passed since the tap.
 */
package io.zaltevia.common.media.recorder

import android.app.Application
import android.os.SystemClock
import android.view.View
import android.widget.SeekBar
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.service.AudioService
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
@Config(shadows = [PacedAudioTrack::class])
class MediaRecorderManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun aBookLeftAndPlayedAgainResumesWhereItWasLeft() {
        val main = AppHost.firstRun(app)
        val (book, listed) = PlayerHost.tapFirstBook(main)
        val first = MediaMachine.currentMedia.uniqueId
        val bar = main.findViewById<View>(R.id.view_bottom)
        val seekBar = bar.findViewById<SeekBar>(R.id.seekBar)
        seekBar.progress = 3000
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        // Waiting for 4000 after a seek to 3000 gives about a second of playback, so the saved
        // position comes from the skip, not from the seek.
        PlayerHost.await { AudioService.getCurrentPosition() >= 4000 }

        PlayerHost.click(bar.findViewById(R.id.iv_next))
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.bookId == listed[1].id }
        // the position it was left at is in Room's playrecord
        assertTrue(MediaRecorderManager.getRecorderDao().getAllData()!!.any { it?.id == first })
        // Read after the skip; it must be at least the seek target of 3000.
        val left = MediaRecorderManager.getRecordedPosition(first)
        assertTrue("left at $left", left >= 3000)

        // Uptime taken before the tap bounds how far playback can have moved past the saved
        // position.
        val tapped = SystemClock.uptimeMillis()
        PlayerHost.click(bar.findViewById(R.id.iv_last))
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.bookId == book.id }
        // from where it was left, and on by no more than the clock has moved since the tap
        assertTrue(AudioService.getCurrentPosition() in left..left + (SystemClock.uptimeMillis() - tapped))
    }
}

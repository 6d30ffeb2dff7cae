/*
 * Plays the first listed book by tapping it and then drives the bottom control bar. It checks the
 * bar's title, the play queue built from the listed books and the play-rate row made for the user.
 * It then checks pause and resume through the same button, seeking by the seek bar with and
 * without a held thumb, and wrapping previous and next around the queue. PlayerHost.states
 * collects the state-and-URL pairs the player reports; it is cleared once, before the resume, so
 * that step compares only its own states. The waits on AudioService.getCurrentPosition rely on the
 * position advancing while state 3 lasts.
 */
package io.zaltevia.car.view.bottomcontrol

import android.app.Application
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.media.recorder.MediaRecorderManager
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
import io.zaltevia.car.PacedAudioTrack

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class BottomControlViewTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /**
     * The address the backend serves a fragment's audio at, for example fragment 7 gives baseUrl +
     * "audio/7.wav"; the reported states carry this URL.
     */
    private fun url(fragmentId: Long) = AppHost.backend.baseUrl() + "audio/$fragmentId.wav"

    @Test
    fun tapPlaysTheBookOnTheBarWhichPausesResumesSeeksAndSkipsAroundTheQueue() {
        val main = AppHost.firstRun(app)
        val (book, listed) = PlayerHost.tapFirstBook(main)
        val bar = main.findViewById<View>(R.id.view_bottom)
        assertEquals(book.title, bar.findViewById<TextView>(R.id.tv_title).text.toString())
        // The queue holds the listed books in listing order, compared by title against each
        // entry's bookName.
        assertEquals(listed.map { it.title }, PlayListManager.getPlayList()!!.map { it.bookName })
        assertEquals(book.id, PlayListManager.getLastPlaying()!!.bookId)
        val queue = PlayListManager.getPlayList()!!
        assertEquals(book.audioMedia!!.fragmentId, queue.first().fragmentId)
        // the detail's arrival made the book's play-rate row (Room playRate) for this user, sized for its length
        val rate = io.zaltevia.datase.base.AppDatabase.getInstance(app).playRateDao().getMergerDataById(0, queue.first().fragmentId, book.id).single()
        // The row's uid must be the logged user's id and its totalTime the current media's
        // duration cut to an Int.
        assertEquals(io.zaltevia.common.user.FdUserManager.getUserId() to MediaMachine.currentMedia.duration.toInt(), rate.uid to rate.totalTime)

        PlayerHost.click(bar.findViewById(R.id.iv_play))
        PlayerHost.await { MediaMachine.state == 2 }
        // Cleared after the pause settles, so the resume's states are the only ones compared
        // below; distinct() collapses repeated reports of the same pair.
        PlayerHost.states.clear()
        PlayerHost.click(bar.findViewById(R.id.iv_play))
        PlayerHost.await { MediaMachine.state == 3 }
        assertEquals(listOf(3 to url(queue.first().fragmentId)), PlayerHost.states.distinct())

        val seekBar = bar.findViewById<SeekBar>(R.id.seekBar)
        // Setting progress alone does not seek; the seek happens when onStopTrackingTouch is
        // called, as a finger release would.
        seekBar.progress = 2500
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        PlayerHost.await { AudioService.getCurrentPosition() >= 2500 }
        // A finished seek is also stored as the media's recorded position, keyed by its uniqueId.
        assertEquals(2500, MediaRecorderManager.getRecordedPosition(MediaMachine.currentMedia.uniqueId))

        // while the thumb is held, playback ticks leave it under the finger; letting go plays from there
        val drag = shadowOf(seekBar).onSeekBarChangeListener
        seekBar.progress = 1000
        drag.onStartTrackingTouch(seekBar)
        val at = AudioService.getCurrentPosition()
        // Two more seconds of playback are waited for, so the unchanged progress of 1000 shows
        // that ticks leave a held thumb alone.
        PlayerHost.await { AudioService.getCurrentPosition() >= at + 2000 }
        assertEquals(1000, seekBar.progress)
        drag.onStopTrackingTouch(seekBar)
        assertEquals(1000, MediaRecorderManager.getRecordedPosition(MediaMachine.currentMedia.uniqueId))

        // previous from the first book wraps to the last, next from the last wraps to the first
        PlayerHost.click(bar.findViewById(R.id.iv_last))
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.fragmentId == queue.last().fragmentId }
        // Checked with in rather than equality, because states was not cleared before this skip
        // and earlier pairs remain in the list.
        assertTrue((3 to url(queue.last().fragmentId)) in PlayerHost.states)
        assertEquals(queue.last().bookName, bar.findViewById<TextView>(R.id.tv_title).text.toString())
        PlayerHost.click(bar.findViewById(R.id.iv_next))
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.fragmentId == queue.first().fragmentId }
    }
}

/*
 * Checks trial limits, collection and playback speed on the media detail page. A guest taps the
 * first book, which has a 5 s trial, and opens the detail page from the bottom bar. The guest must
 * be paused at the trial's end, and seeks are clamped to it. After a login without VIP the same
 * hold applies; once the backend marks the token paid, the book plays past the trial. Positions
 * come from AudioService, and the player's speed is read by reflection on private fields of
 * AudioService and HybridPlayer.
 */
package io.zaltevia.car.detail

import android.app.Application
import android.os.SystemClock
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.service.AudioService
import io.zaltevia.common.user.FdUserManager
import com.google.android.exoplayer2.ExoPlayer
import io.zaltevia.car.api.MainApi
import io.zaltevia.common.media.player.HybridPlayer
import io.zaltevia.common.media.player.MediaPlayerWrapper
import kotlinx.coroutines.runBlocking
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
class MediaDetailFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /**
     * Waits in uptime rather than wall time. It polls PlayerHost.await until
     * SystemClock.uptimeMillis reaches now plus ms, so 6000 from an uptime of 10000 ends at 16000
     * or later.
     */
    private fun waitFor(ms: Long) {
        val until = SystemClock.uptimeMillis() + ms
        PlayerHost.await { SystemClock.uptimeMillis() >= until }
    }

    /** The page checks the trial on its progress tick (about a second apart): the pause is at or past 5 s, within a few ticks. */
    private fun pausedAtTrialEnd(): Long = AudioService.getCurrentPosition().also { assertTrue("paused at $it", it in 5000..8000) }

    /** Eight seconds on, the player stands paused at the 5 s trial's end: its position no longer moves. */
    private fun heldAtTrialEnd() {
        // Six seconds covers the 5 s trial plus a progress tick. The two extra seconds afterwards
        // show the position stays frozen instead of just pausing briefly.
        waitFor(6000)
        val at = pausedAtTrialEnd()
        waitFor(2000)
        assertEquals(at, AudioService.getCurrentPosition())
    }

    @Test
    fun pastTheTrialAGuestIsPausedAndHeldAtItsEndWhileAPaidVipListensOn() {
        val main = AppHost.firstRun(app) as FragmentActivity
        // tapFirstBook returns the book it started, and its title is compared with the detail page
        // below.
        val (book, _) = PlayerHost.tapFirstBook(main)
        assertEquals(5, MediaMachine.currentMedia.trialDuration.toInt())   // a member-only book: the stand-in's 5 s trial
        PlayerHost.click(main.findViewById<View>(R.id.view_bottom).findViewById(R.id.view_detail_hot))
        AppHost.idle()
        // After the detail hotspot is tapped, the detail page is the first child of the main
        // navigation host.
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager.fragments.first()
        val v = (page as MediaDetailFragment).requireView()
        assertEquals(book.title, v.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(MediaMachine.currentMedia.bookAuthorName, v.findViewById<TextView>(R.id.tv_author).text.toString())

        // the trial's end pauses the guest and offers the login / VIP
        PlayerHost.await { MediaMachine.state == 2 }
        // Besides the range check, this confirms the pause came from the trial's end and not from
        // the start.
        pausedAtTrialEnd()
        val openVip = v.findViewById<TextView>(R.id.tv_open_vip)
        assertEquals(View.VISIBLE to "立即登录", openVip.visibility to openVip.text.toString())
        // a seek past it is held at the trial's end
        val big = v.findViewById<SeekBar>(R.id.seekBarBig)
        big.progress = 20_000
        // Calling onStopTrackingTouch directly imitates releasing a drag at 20 s. The page must
        // snap the bar back to 5000, the trial's end.
        shadowOf(big).onSeekBarChangeListener.onStopTrackingTouch(big)
        assertEquals(5000, big.progress)
        PlayerHost.await { MediaMachine.state == 2 }

        // logged in, still a guest's rights: playback resumes and is held again, also once the book is collected
        val token = AppHost.login(main, "13800000021")
        // Login makes MediaMachine refresh, so the state is read only after refresh clears;
        // otherwise a pause from before login could pass.
        PlayerHost.await { !MediaMachine.refresh && MediaMachine.state == 2 }
        assertEquals("立即开通", openVip.text.toString())
        heldAtTrialEnd()
        val api = FdUserManager.baseModelEntry.provideIRepositoryManager().obtainRetrofitService(MainApi::class.java)
        // The suspend endpoint is called with the token, so the check reads the server's record
        // rather than the page's label.
        fun collected() = runBlocking { api.getCollectionList(token) }.data!!.books.orEmpty().map { it.fragmentId }
        val collect = v.findViewById<View>(R.id.include_cl_collect)
        val play = v.findViewById<View>(R.id.view_control).findViewById<View>(R.id.iv_play)
        PlayerHost.click(collect)
        AppHost.await { collect.findViewById<TextView>(R.id.tv_collect).text == "已收藏" }
        assertEquals(listOf(MediaMachine.currentMedia.fragmentId), collected())
        // PlayerHost.states keeps the history of states. Counting the entries of 2 before the tap
        // lets the wait detect a new pause instead of an old one.
        val pauses = PlayerHost.states.count { it.first == 2 }
        PlayerHost.click(play)
        PlayerHost.await { PlayerHost.states.count { it.first == 2 } > pauses }   // played, and the trial's end pauses it again
        // paid: the same book plays on past the trial
        AppHost.backend.markPaid(token)
        // The paid status arrives through refreshUserInfo, and isUserVip changes asynchronously,
        // so it is awaited.
        FdUserManager.refreshUserInfo()
        AppHost.await { FdUserManager.isUserVip() }
        // the user change may resume the book by itself (USER_REFRESH → START); while it is paused (also by a
        // trial-end pause posted before the page saw the refresh) the user presses play
        PlayerHost.await {
            if (MediaMachine.state == 2) PlayerHost.click(play)
            // A position past 8000 is three seconds beyond the trial, which proves playback went
            // on past the limit and did not just restart.
            MediaMachine.state == 3 && AudioService.getCurrentPosition() > 8000
        }
        assertEquals(View.GONE, openVip.visibility)

        // speed, from the detail control (the bar has none): the label and the player's speed follow
        val speed = v.findViewById<View>(R.id.view_control).findViewById<TextView>(R.id.tv_speed)
        PlayerHost.click(speed)
        // A single tap must move the label to 1.25x before the player's own speed is checked.
        assertEquals("1.25x", speed.text.toString())
        // The MediaPlayerWrapper sits in a static "player" field of AudioService, hence get(null),
        // and the ExoPlayer sits in HybridPlayer's mExoPlayer. Renaming either field breaks this
        // lookup.
        val player = AudioService::class.java.getDeclaredField("player").apply { isAccessible = true }.get(null) as MediaPlayerWrapper
        val exo = HybridPlayer::class.java.getDeclaredField("mExoPlayer").apply { isAccessible = true }.get(player.mPlayer) as ExoPlayer
        assertEquals(1.25f, exo.playbackParameters.speed)

        // uncollect: the stand-in's collection for the token follows, and the page shows it
        PlayerHost.click(collect)
        AppHost.await { collect.findViewById<TextView>(R.id.tv_collect).text == "收藏" }
        // After the uncollect, the server's collection for the token is empty as well as the label
        // changing.
        assertEquals(emptyList<Long>(), collected())
    }
}

/*
 * Checks the recent-play card offered to a paid user whose latest listening was on another device.
 * The card appears with that book's name, hides itself after five seconds, appears again on the
 * next start of MainActivity, and its continue button plays the book and hides the card. The steps
 * run in a fixed order. A book is first played here, then the user logs in, is marked paid and
 * gets the record from elsewhere, and only then is user info refreshed.
 */
package io.zaltevia.car.view.recentplay

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.user.FdUserManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class ShowRecentPlayViewTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun aVipIsOfferedTheBookLastHeardElsewhereForFiveSecondsAndResumesIt() {
        val main = AppHost.firstRun(app)
        PlayerHost.tapFirstBook(main)   // a book heard here
        val token = AppHost.login(main, "13800000031")
        AppHost.backend.markPaid(token)
        AppHost.listened(token, 1003)   // and another one heard on another device since
        // Called after both backend changes, so the refreshed user info carries the paid mark and
        // the record from elsewhere.
        FdUserManager.refreshUserInfo()

        val card = main.findViewById<ShowRecentPlayView>(R.id.recentPlayView)
        AppHost.await { card.visibility == View.VISIBLE }
        assertEquals("青瓦巷的春天", card.findViewById<TextView>(R.id.tv_book_name).text.toString())
        // Advances the main looper's clock by five seconds and runs every task due within them,
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, card.visibility)

        // the next start offers it again; "continue" plays it
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val offer = again.findViewById<ShowRecentPlayView>(R.id.recentPlayView)
        AppHost.await { offer.visibility == View.VISIBLE }
        PlayerHost.click(offer.findViewById(R.id.tv_continue_play))
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.bookId == 1003L }
        // Fragment 50003 is the audio the backend serves for book 1003; last() requires it to be
        // the most recent state reported.
        assertEquals(3 to AppHost.backend.baseUrl() + "audio/50003.wav", PlayerHost.states.last())
        assertEquals(View.GONE, offer.visibility)
    }
}

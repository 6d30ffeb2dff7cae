/*
 * Checks the guide overlay shown over the recommend list on a first visit. It covers the overlay's
 * message for a signed-out, a logged-in and a VIP user, and whether its cover frame lines up with
 * the list child at initPosition. It also checks that the start button plays that very book and
 * hides the overlay for good. find and bounds locate the overlay and compare positions in window
 * coordinates; framesThePlayedBook waits until the two line up.
 */
package io.zaltevia.guide.view

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.recorder.MediaRecorderManager
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.event.FEvent
import io.zaltevia.guide.R
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A portrait head unit (the phone-sized default shows only the banner row of the recommend list). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp-port-mdpi")
class GuideListenerViewTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()

        /**
         * Depth-first search of the view tree, the root included, for the first view of the given
         * type; gives null when none matches.
         */
        fun <T : View> find(root: View, type: Class<T>): T? = when {
            type.isInstance(root) -> type.cast(root)
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
            else -> null
        }

        /**
         * The view's rect in window coordinates, so views under different parents can be compared.
         * The result only means something after layout.
         */
        fun bounds(view: View): Rect = IntArray(2).let {
            view.getLocationInWindow(it)
            Rect(it[0], it[1], it[0] + view.width, it[1] + view.height)
        }

        /** Waits until the guide's frame lies around the list child its start button plays. */
        fun framesThePlayedBook(list: RecyclerView, guide: GuideListenerView) = AppHost.await {
            // True once a child exists at initPosition and the cover frame's rect contains that
            // child's rect. A missing child gives null, so the wait goes on.
            list.getChildAt(guide.initPosition)?.let { bounds(guide.findViewById(R.id.iv_guide_cover)).contains(bounds(it)) } == true
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun aFirstVisitorIsGuidedAndStartListeningPlaysTheBookItPointsAt() {
        val main = AppHost.firstRun(app)
        val guide = find(main.window.decorView, GuideListenerView::class.java)!!
        // The overlay need not be visible yet when firstRun returns, so its visibility is awaited.
        AppHost.await { guide.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.first_not_login_msg), guide.findViewById<TextView>(R.id.tv_guide_login_msg).text)

        val list = main.findViewById<RecyclerView>(io.zaltevia.car.R.id.recycleView)
        framesThePlayedBook(list, guide)
        // The title of the framed book is what readyMedia's name is matched against after the tap.
        val pointed = list.getChildAt(guide.initPosition).findViewById<TextView>(io.zaltevia.car.R.id.tv_title).text.toString()
        Thread.sleep(850) // the app ignores a second tap within 800 ms
        guide.findViewById<View>(R.id.cl_start_play).performClick()
        // The tap hides the overlay at once, before playback is ready.
        assertEquals(View.GONE, guide.visibility)
        AppHost.await { MediaMachine.readyMedia.bookName == pointed }
        // Only once readyMedia names the pointed book is playback awaited for that book's id.
        AppHost.startedPlaying(app, MediaMachine.readyMedia.bookId)

        // shown once: the next recommend refresh leaves it hidden
        FEvent.get<Unit>("GUIDE_RECOMMEND_SHOW").post(Unit)
        AppHost.idle()
        assertEquals(View.GONE, guide.visibility)
        // This read defaults to true, so false proves that the app wrote the flag.
        assertFalse(SharePreferencesUtil.getInstance().getBoolean("APP_CONFIG", "sp_not_login_first_in_recommend", true))
    }

    @Test
    @Config(qualifiers = "w1920dp-h720dp-land-mdpi")
    fun onAWideScreenTheFrameIsAroundTheBookItPlays() {
        val main = AppHost.firstRun(app)
        val guide = find(main.window.decorView, GuideListenerView::class.java)!!
        AppHost.await { guide.visibility == View.VISIBLE }
        framesThePlayedBook(main.findViewById(io.zaltevia.car.R.id.recycleView), guide)
    }

    @Test
    fun aFreshLoginSeesTheMessageForItsVipState() {
        MediaRecorderManager.getRecorderDao().deleteAll()           // no listening record, whatever an earlier test's play left
        val main = AppHost.firstRun(app)
        val guide = find(main.window.decorView, GuideListenerView::class.java)!!
        val msg = guide.findViewById<TextView>(R.id.tv_guide_login_msg)
        // login returns the issued token, which markPaid needs later.
        val token = AppHost.login(main, "13800000021")
        // the recommend list posts it on each book bind: here on each poll, so one that lands before the login took is not the last
        fun shows(text: Int) = AppHost.await { FEvent.get<Unit>("GUIDE_RECOMMEND_SHOW").post(Unit); guide.visibility == View.VISIBLE && msg.text == app.getString(text) }
        // With no listening record and no VIP, the login-without-record message is expected.
        shows(R.string.first_login_no_record_msg)

        // markPaid changes only the backend; refreshUserInfo must pull the new status before the
        // VIP message can appear.
        AppHost.backend.markPaid(token)
        FdUserManager.refreshUserInfo()
        // Waits for the refreshed status to reach FdUserManager before polling for the VIP
        // message.
        AppHost.await { FdUserManager.isUserVip() }
        shows(R.string.first_vip_login_no_record_msg)
    }
}

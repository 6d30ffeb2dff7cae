/*
 * Walks a logged-in user's collection list at 1920x720 through three states: empty, filled and
 * error. It logs in against the backend, opens Mine through the home pager and taps its collection
 * entry. It then collects two books through MainApi directly and posts USER_COLLECTED_REFRESH so
 * the page reloads. A card tap must start that book with the list as the play list, and stopping
 * the backend last makes the next refresh show the error view.
 */
package io.zaltevia.car.collection

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.car.api.MainApi
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.event.FEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The collection list (adapter A, 1920x720) of a logged-in user: empty, the stand-in's collected books, a tap plays, error. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class CollectionFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun showsEmptyThenCollectedBooksTapPlaysAndErrorWhenTheServerIsGone() {
        val main = AppHost.firstRun(app)
        // login returns the session token that the direct MainApi calls below need.
        val token = AppHost.login(main, "13800000011")
        val nav = main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment
        val home = nav.childFragmentManager.primaryNavigationFragment!!
        home.requireView().findViewById<View>(R.id.tv_mine).performClick()
        AppHost.idle()
        // The Mine page is the home pager's "f2" fragment, which exists only after the tab click
        // has been idled through.
        PlayerHost.click(home.childFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById(R.id.cl_collect))
        AppHost.idle()
        val page = nav.childFragmentManager.primaryNavigationFragment as CollectionFragment
        AppHost.await { page.requireView().findViewById<View>(R.id.include_empty).isShown }
        AppHost.returnFromSettings(main)                                             // the recreated page shows its state again
        val view = page.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycleView_content)
        val empty = view.findViewById<View>(R.id.include_empty)
        val error = view.findViewById<View>(R.id.include_error)
        AppHost.await { empty.isShown }

        val api = FdUserManager.baseModelEntry.provideIRepositoryManager().obtainRetrofitService(MainApi::class.java)
        // blockingFirst waits for each collect call, so both books are stored before the refresh
        // is posted. 50003 goes first, so under newest-first the book from 50001 must lead the
        // list.
        api.collect("50003", token, 1).blockingFirst()
        api.collect("50001", token, 1).blockingFirst()
        // The page reloads on this event rather than by being reopened.
        FEvent.get<Unit>("USER_COLLECTED_REFRESH").post(Unit)
        AppHost.await { list.adapter!!.itemCount == 2 && !empty.isShown }
        fun title(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals(listOf("雾港来信", "青瓦巷的春天"), listOf(title(0), title(1)))   // newest first
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_title).getGlobalVisibleRect(Rect()))   // the card's title shows on 1920x720

        // Tapping the second, older card must start book 1003. The play list keeps the list's
        // order, so it reads 1001 then 1003.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_root).performClick()
        AppHost.startedPlaying(app, 1003)
        assertEquals(listOf(1001L, 1003L), PlayListManager.getPlayList()!!.map { it.bookId })

        AppHost.backend.stop()                                                       // last: the server is gone
        FEvent.get<Unit>("USER_COLLECTED_REFRESH").post(Unit)
        // With the server stopped, the reload triggered by the event fails, and that must show the
        // error include.
        AppHost.await { error.isShown }
    }
}

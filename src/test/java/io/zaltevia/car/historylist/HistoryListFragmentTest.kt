/*
 * Runs a logged-in user's play history in portrait through three states: empty, filled and error.
 * open() goes home, switches to Mine, taps its history entry and returns the new
 * HistoryListFragment's view. Because the list loads when the page opens, the test leaves with
 * back and reopens after each backend change. Plays are recorded with AppHost.listened, and
 * stopping the backend last makes the next open show the error view.
 */
package io.zaltevia.car.historylist

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.common.media.playlist.PlayListManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history list (adapter B, portrait) of a logged-in user: empty, the stand-in's recent plays, a tap plays, error. */
@RunWith(RobolectricTestRunner::class)
class HistoryListFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun showsEmptyThenRecentPlaysTapPlaysAndErrorWhenTheServerIsGone() {
        val main = AppHost.firstRun(app)
        val token = AppHost.login(main, "13800000021")
        val nav = main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment
        fun open(): View {
            val home = nav.childFragmentManager.primaryNavigationFragment!!
            home.requireView().findViewById<View>(R.id.tv_mine).performClick()
            AppHost.idle()
            val mine = home.childFragmentManager.findFragmentByTag("f2")!!.requireView()
            Thread.sleep(850)   // the app's double-click guard reads the wall clock
            PlayerHost.click(mine.findViewById(R.id.cl_history))
            AppHost.idle()
            return (nav.childFragmentManager.primaryNavigationFragment as HistoryListFragment).requireView()
        }
        var view = open()
        AppHost.await { view.findViewById<View>(R.id.include_empty).isShown }
        AppHost.returnFromSettings(main)                                             // the recreated page shows its state again
        // Recreation replaces the fragment, so the empty view is looked up through nav again
        // instead of through the old view.
        AppHost.await { nav.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.include_empty).isShown }

        AppHost.listened(token, 1004)
        // The short sleep separates the two plays in time, so the order puts 1002 as the latest.
        Thread.sleep(5)
        AppHost.listened(token, 1002)
        // Back closes the history page, so the next open() creates a fresh page that loads the new
        // plays.
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        view = open()
        val list = view.findViewById<RecyclerView>(R.id.recycleView_content)
        AppHost.await { list.adapter!!.itemCount == 2 && !view.findViewById<View>(R.id.include_empty).isShown }
        fun title(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals(listOf("长河夜渡", "北方的灯塔"), listOf(title(0), title(1)))     // latest first

        // The first row is the latest play, 1002. Tapping it plays that book with the history's
        // order as the play list: 1002, then 1004.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_root).performClick()
        AppHost.startedPlaying(app, 1002)
        assertEquals(listOf(1002L, 1004L), PlayListManager.getPlayList()!!.map { it.bookId })

        AppHost.backend.stop()                                                       // last: the server is gone
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        // open() is called only to navigate. The fragment is fetched inside the wait because the
        // failed load may still be settling.
        open()
        AppHost.await { (nav.childFragmentManager.primaryNavigationFragment as? HistoryListFragment)?.view?.findViewById<View>(R.id.include_error)?.isShown == true }
    }
}

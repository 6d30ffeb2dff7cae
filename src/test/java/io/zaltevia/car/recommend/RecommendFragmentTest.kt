/*
 * Tests recommend list A on a 1920x720 landscape configuration and holds two helpers that the B
 * grid test shares. The test waits for eight books, then checks for the visitor guide at index 0
 * and for a banner item. It closes the guide, loads more until the id list changes, and checks
 * that the guide stays closed before tapping a book to play.
 */
package io.zaltevia.car.recommend

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.common.media.playlist.PlayListManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recommend A, the 1920x720 list, from the launcher against the stand-in (B: RecommendFragmentBTest, its own process, as each starts the player). */
@RunWith(RobolectricTestRunner::class)
class RecommendFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()

        /**
         * Walks fragment_main's NavHostFragment to its primary navigation fragment, then looks up
         * the child tagged "f" plus the position, so page(main, 0) returns the child tagged "f0".
         * Each !! fails the test if a level is missing.
         */
        fun page(main: MainActivity, position: Int): Fragment {
            val nav = main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment
            val home = nav.childFragmentManager.primaryNavigationFragment!!
            return home.childFragmentManager.findFragmentByTag("f$position")!!
        }

        /**
         * Picks the first plain book (type 0, no banners) and scrolls to its position so a view
         * holder exists. It taps the row's cl_root and waits through AppHost.startedPlaying for
         * that book id. The play list's book ids must then equal every plain book id in the
         * current adapter list, in order, so guide and banner items must stay out of it.
         */
        fun tapPlays(app: Application, list: RecyclerView, items: () -> List<CommonItemBean>) {
            val book = items().first { it.type == 0 && it.banners.isNullOrEmpty() }
            val position = items().indexOf(book)
            list.scrollToPosition(position)
            AppHost.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cl_root).performClick()
            AppHost.startedPlaying(app, book.id)
            assertEquals(items().filter { it.type == 0 && it.banners.isNullOrEmpty() }.map { it.id },
                PlayListManager.getPlayList()!!.map { it.bookId })
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    @Config(qualifiers = "w1920dp-h720dp-land-mdpi")
    fun listAShowsFirstPageGuideClosesPullLoadsNextAndTapPlays() {
        val main = AppHost.firstRun(app) as MainActivity
        val rec = page(main, 0) as RecommendFragment
        // Eight plain books means the first page has loaded, whatever guide or banner items come
        // with it.
        AppHost.await { rec.getAdapterList().count { it.type == 0 && it.banners.isNullOrEmpty() } == 8 }
        val items = rec.getAdapterList()
        assertEquals(1, items[0].type)                                  // login guide for a visitor
        assertTrue(items.any { !it.banners.isNullOrEmpty() })
        val list = rec.requireView().findViewById<RecyclerView>(R.id.recycleView)
        // The close button's id comes from the guide module's R, not the app's.
        PlayerHost.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(io.zaltevia.guide.R.id.iv_guide_720_close))
        AppHost.await { rec.getAdapterList().none { it.type == 1 } }

        val first = rec.getAdapterList().map { it.id }
        // autoLoadMore requests the next page as a pull would. The await treats any change in the
        // id list, in content or in order, as the next page having arrived.
        rec.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.recycler_rebound).autoLoadMore()
        AppHost.await { rec.getAdapterList().isNotEmpty() && rec.getAdapterList().map { it.id } != first }
        assertTrue(rec.getAdapterList().none { it.type == 1 })        // closed guide stays closed

        tapPlays(app, list) { rec.getAdapterList() }
    }
}

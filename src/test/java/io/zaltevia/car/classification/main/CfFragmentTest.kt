/*
 * Exercises the Categories tab in a 1920x720 landscape configuration. Each test reaches the tab
 * from the launcher through categories(), which waits for a six-entry title strip. The tests then
 * pick a title and find the content fragment that the ViewPager2 created for that page by its "f"
 * plus index tag. They check the book list it fills from the backend: page contents, load-more, no
 * repeats across pages, tap-to-play and card layout after a return from settings.
 */
package io.zaltevia.car.classification.main

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.common.media.playlist.PlayListManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Categories (1920x720): the title strip, a second title's books with load-more, a tap plays. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class CfFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /** The Categories tab from the launcher, once its title strip is loaded. */
    private fun categories(): CfFragment {
        val main = AppHost.firstRun(app)
        val home = (main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        home.requireView().findViewById<View>(R.id.tv_classification).performClick()
        AppHost.idle()
        // ViewPager2's fragment adapter tags page fragments "f" plus the item id. Clicking the
        // classification tab selects item 1 of the home pager.
        val cf = home.childFragmentManager.findFragmentByTag("f1") as CfFragment
        // The strip fills asynchronously from the backend. Returning before six titles arrive
        // would make the position lookups in the tests hit missing view holders.
        AppHost.await { cf.requireView().findViewById<RecyclerView>(R.id.recycleView_title).adapter!!.itemCount == 6 }
        return cf
    }

    @Test
    fun secondTitleShowsItsBooksLoadsMoreAndTapPlays() {
        val cf = categories()
        val titles = cf.requireView().findViewById<RecyclerView>(R.id.recycleView_title)
        // findViewHolderForAdapterPosition is null for rows not laid out, so this helper only
        // reads rows that are on screen.
        fun text(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals(listOf("文学小说", "历史人文"), listOf(text(titles, 0), text(titles, 1)))

        // Tapping the second title must switch the content pager to item 1, and this is checked
        // right after the click with no wait.
        PlayerHost.click(titles.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(1, cf.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // This "f1" belongs to the categories fragment's own child manager, not to the home pager
        // that used the same tag above.
        val content = cf.childFragmentManager.findFragmentByTag("f1") as CfContentFragment
        val books = content.requireView().findViewById<RecyclerView>(R.id.recycleView_content)
        val history = listOf("丝路驼铃三千里", "宋人的一天", "城墙下的千年", "瓷器里的中国", "运河边的人家")
        AppHost.await { books.adapter!!.itemCount == 5 }
        // The paging adapter's snapshot holds every loaded item, including rows off screen.
        // Comparisons are sorted because only the set of books is asserted, not their order.
        fun shown() = (books.adapter as io.zaltevia.car.classification.page.CfItemAdapter).snapshot().items.map { it.title }
        assertEquals(history.sorted(), shown().sorted())

        // Forcing a load-more after all five books arrived must neither add rows nor repeat any
        // book.
        content.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()  // nothing more to load
        AppHost.idle()
        AppHost.await { books.adapter!!.itemCount == 5 }
        assertEquals(history.sorted(), shown().sorted())

        // Display order isn't fixed, so the first card's title is matched by name in the play list
        // to learn which bookId must start.
        val first = text(books, 0)
        books.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_root).performClick()
        AppHost.startedPlaying(app, PlayListManager.getPlayList()!!.first { it.bookName == first }.bookId)
        // The play list must be exactly this category's five books, in any order.
        assertEquals(history.sorted(), PlayListManager.getPlayList()!!.map { it.bookName }.sorted())
    }

    @Test
    fun aCategoryOfMoreThanAPageShowsEachBookOnce() {
        val cf = categories()
        val titles = cf.requireView().findViewById<RecyclerView>(R.id.recycleView_title)
        // Position 5 is the last of the six titles. Its category holds more books than one page
        // load brings.
        PlayerHost.click(titles.findViewHolderForAdapterPosition(5)!!.itemView)
        // The pager creates the page fragment for a newly selected item later, so its view is
        // awaited before use.
        AppHost.await { cf.childFragmentManager.findFragmentByTag("f5")?.view != null }
        val content = cf.childFragmentManager.findFragmentByTag("f5") as CfContentFragment
        val books = content.requireView().findViewById<RecyclerView>(R.id.recycleView_content)
        AppHost.await { books.adapter != null }
        val adapter = books.adapter as io.zaltevia.car.classification.page.CfItemAdapter
        var seen = -1 to 0   // (item count, polls it has held)
        AppHost.await {   // scrolled to the end, which asks for the next page, until no more come
            books.scrollToPosition(adapter.itemCount - 1)
            // Each poll scrolls to the last row, which asks for the next page, and counts the
            // polls in a row where the item count stayed the same. For example, counts 20, 22, 22
            // turn (-1,0) into (20,0), (22,0), then (22,1).
            seen = adapter.itemCount to if (adapter.itemCount == seen.first) seen.second + 1 else 0
            // The wait ends only with at least 22 items and 25 unchanged polls in a row, so a late
            // page still arrives before the assertion.
            seen.first >= 22 && seen.second >= 25
        }
        val shown = adapter.snapshot().items.map { it.title }
        // A size and a distinct size both of 22 mean every book appears exactly once, though the
        // books came through several page loads.
        assertEquals(22 to 22, shown.size to shown.distinct().size)
    }

    @Test
    fun afterAReturnABookCardShowsItsTitleOnTheScreen() {
        val cf = categories()
        AppHost.returnFromSettings(cf.requireActivity())               // the recreated pager has its categories again
        AppHost.await { cf.childFragmentManager.findFragmentByTag("f0")?.view != null }
        val content = cf.childFragmentManager.findFragmentByTag("f0") as CfContentFragment
        val books = content.requireView().findViewById<RecyclerView>(R.id.recycleView_content)
        // After recreation, the first card has to be bound again before its title can be measured.
        AppHost.await { books.findViewHolderForAdapterPosition(0) != null }
        // getGlobalVisibleRect returns false when no part of the view is on screen, so a title
        // laid out but clipped away fails here.
        assertTrue(books.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_title).getGlobalVisibleRect(Rect()))   // 1920x720: the card is a cover wide, not the list
    }
}

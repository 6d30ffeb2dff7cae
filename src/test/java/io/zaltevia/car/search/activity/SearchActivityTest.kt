/*
 * Tests the search screen and holds helpers that the other search tests reuse. open starts from
 * the launcher and follows to SearchActivity, and page returns the search nav host's current
 * fragment. type enters a keyword and taps search, and rows reads the result names of bound rows.
 * The test searches three keywords in turn. It checks the match span, that the result fragment is
 * reused for a new keyword, that an empty result shows a toast, and that the history holds all
 * three keywords.
 */
package io.zaltevia.car.search.activity

import android.app.Application
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.R
import io.zaltevia.car.search.result.SearchResultFragment
import io.zaltevia.datase.base.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()

        /** From the launcher: the home head's search button opens the search screen. */
        fun open(app: Application): SearchActivity {
            val main = AppHost.firstRun(app)
            val home = (main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment!!
            io.zaltevia.car.PlayerHost.click(home.requireView().findViewById<View>(R.id.rl_search_bg))   // past the click guard of the guide's last tap
            // AppHost.follow returns the activity the click started; the cast fails the test if it
            // is not SearchActivity.
            return AppHost.follow(app) as SearchActivity
        }

        /**
         * Returns the search nav host's primary navigation fragment, which is the hint page or the
         * result page depending on the last action.
         */
        fun page(search: SearchActivity) = (search.supportFragmentManager.findFragmentById(R.id.fragment_main_search) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

        /**
         * Sets the text and clicks the search icon directly, with no click-guard wait. It then
         * idles so the page switch has happened before the caller looks.
         */
        fun type(search: SearchActivity, keyword: String) {
            search.findViewById<EditText>(R.id.search_input).setText(keyword)
            search.findViewById<View>(R.id.iv_search).performClick()
            AppHost.idle()
        }

        /**
         * Only positions with a bound view holder yield a TextView; mapNotNull drops the others,
         * so the size counts bound rows rather than adapter items.
         */
        fun rows(search: SearchActivity): List<TextView> {
            val list = page(search).requireView().findViewById<RecyclerView>(R.id.search_recycler)
            return (0 until list.adapter!!.itemCount).mapNotNull {
                list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_result_book_name)
            }
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun resultsAreHighlightedStoredReplacedAndEmptyIsTold() {
        val search = open(app)
        type(search, "灯塔")
        val result = page(search) as SearchResultFragment
        AppHost.await { rows(search).size == 1 }
        val name = rows(search)[0].text as Spanned
        assertEquals("北方的灯塔", name.toString())
        // There must be exactly one ForegroundColorSpan, and it must cover exactly the keyword
        // inside the title.
        val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
        assertEquals("灯塔", name.substring(name.getSpanStart(span), name.getSpanEnd(span)))

        type(search, "宋人")                                        // the same result page, new results only
        assertTrue(page(search) === result)
        AppHost.await { rows(search).map { it.text.toString() } == listOf("宋人的一天") }

        type(search, "无此书名")
        AppHost.await { rows(search).isEmpty() && AppHost.toast() == "搜索结果为空,请换个关键词试试。" }
        // getAllData returns entries oldest first, so the reversed list must give the keywords
        // newest first.
        assertEquals(listOf("无此书名", "宋人", "灯塔"),
            AppDatabase.getInstance(app).searchHistoryDao().getAllData()!!.map { it!!.keyWord }.reversed())
    }
}

/*
 * Exercises the search hint page. It covers history stored before launch, hot words, deleting one
 * tag, clearing all history, ignoring a blank keyword, and searching by tapping a history or hot
 * tag. Tags are the children of two flow layouts, and words reads each tag's tv_tag text. History
 * lives in AppDatabase's searchHistoryDao, so each change is checked both on screen and in the
 * table count.
 */
package io.zaltevia.car.search.hint

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.car.search.activity.SearchActivityTest
import io.zaltevia.car.search.result.SearchResultFragment
import io.zaltevia.car.search.utils.SearchUtils
import io.zaltevia.datase.base.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHintFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /**
     * Lists the flow layout's direct children in order; each child is one tag.
     */
    private fun tags(flow: ViewGroup) = (0 until flow.childCount).map { flow.getChildAt(it) }

    private fun words(flow: ViewGroup) = tags(flow).map { it.findViewById<TextView>(R.id.tv_tag).text.toString() }

    @Test
    fun historyAndHotWordsSearchAndHistoryIsKeptTrimmedAndCleared() {
        // Twenty-two words are stored, each 2 ms after the one before, so their order is set by
        // when they were added. Only the newest twenty, 22 down to 3, are expected on screen.
        for (i in 1..22) { SearchUtils.addToSearchHistory("词$i"); Thread.sleep(2) }
        val search = SearchActivityTest.open(app)
        val hint = SearchActivityTest.page(search) as SearchHintFragment
        val history = hint.requireView().findViewById<ViewGroup>(R.id.flow_search_histories)
        val hot = hint.requireView().findViewById<ViewGroup>(R.id.flow_search_hot)
        assertEquals((22 downTo 3).map { "词$it" }, words(history))             // newest first, 20 kept
        AppHost.await { words(hot).isNotEmpty() }
        assertEquals(listOf("雾港来信", "宋人", "星空", "睡眠", "童话", "灯塔"), words(hot)) // the stand-in's remote config

        Thread.sleep(850)                                                      // the app's 800 ms double-click guard reads the wall clock
        // Deletes the first tag, 词22. That leaves 词21 in front, and the table falls from the 20
        // kept to 19.
        PlayerHost.click(tags(history)[0].findViewById(R.id.iv_delete))
        assertEquals("词21", words(history)[0])
        assertEquals(19, AppDatabase.getInstance(app).searchHistoryDao().getTotalCount())

        // A keyword of only spaces must leave the same hint fragment in place.
        SearchActivityTest.type(search, "   ")                                 // nothing to search
        assertTrue(SearchActivityTest.page(search) === hint)

        // Index 1 is now 词20, because 词21 moved to index 0 after the delete.
        tags(history)[1].findViewById<View>(R.id.tv_tag).performClick()       // a history word searches it
        AppHost.idle()
        val result = SearchActivityTest.page(search) as SearchResultFragment
        assertEquals("词20", result.mSearchKeyWord)
        assertEquals("历史搜索", result.mSearchSource)
        search.findViewById<View>(R.id.input_clear).performClick()            // clearing goes back to the hints
        AppHost.idle()
        val again = SearchActivityTest.page(search) as SearchHintFragment
        val hot2 = again.requireView().findViewById<ViewGroup>(R.id.flow_search_hot)
        val history2 = again.requireView().findViewById<ViewGroup>(R.id.flow_search_histories)
        // Searching 词20 again moves it to the front of the history.
        assertEquals("词20", words(history2)[0])                               // searched again: newest
        // Index 1 of the hot words is 宋人, going by the list checked above.
        tags(hot2)[1].findViewById<View>(R.id.tv_tag).performClick()          // a hot word searches it
        AppHost.idle()
        assertEquals("宋人", (SearchActivityTest.page(search) as SearchResultFragment).mSearchKeyWord)
        // The last entry of getAllData is the newest, so the hot-word search was stored in
        // history.
        assertEquals("宋人", AppDatabase.getInstance(app).searchHistoryDao().getAllData()!!.last()!!.keyWord)

        search.findViewById<View>(R.id.input_clear).performClick()
        AppHost.idle()
        val last = SearchActivityTest.page(search) as SearchHintFragment
        // The clear button also sits behind the 800 ms guard, and the last click was the delete on
        // the earlier page.
        Thread.sleep(850)
        PlayerHost.click(last.requireView().findViewById(R.id.iv_clear_search_history))
        assertEquals(0, last.requireView().findViewById<ViewGroup>(R.id.flow_search_histories).childCount)
        assertEquals(0, AppDatabase.getInstance(app).searchHistoryDao().getTotalCount())
    }
}

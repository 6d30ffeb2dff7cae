/*
 * Checks what tapping a search result does. It searches a keyword with one hit, clicks the first
 * row and waits for book 1004 to start. The play list must then hold only that book. The test then
 * follows to SearchBookPlayActivity and waits for its title to show the book's name.
 */
package io.zaltevia.car.search.result

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.car.search.activity.SearchActivityTest
import io.zaltevia.car.search.activity.SearchBookPlayActivity
import io.zaltevia.common.media.playlist.PlayListManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun tapOnAResultMakesItThePlayListPlaysItAndOpensThePlayScreen() {
        val search = SearchActivityTest.open(app)
        SearchActivityTest.type(search, "灯塔")
        AppHost.await { SearchActivityTest.rows(search).size == 1 }
        val list = SearchActivityTest.page(search).requireView().findViewById<RecyclerView>(R.id.search_recycler)
        PlayerHost.click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        AppHost.startedPlaying(app, 1004)
        // The play list is replaced by the tapped book alone, not by every result.
        assertEquals(listOf(1004L), PlayListManager.getPlayList()!!.map { it.bookId })
        val play = AppHost.follow(app) as SearchBookPlayActivity
        val title = play.findViewById<TextView>(R.id.tv_title)
        PlayerHost.await { title.text.toString() == "北方的灯塔" }   // the detail page of the book that plays
    }
}

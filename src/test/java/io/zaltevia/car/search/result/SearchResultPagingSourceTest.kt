/*
 * Pages through SearchResultPagingSource directly, with load size 1, for a keyword that has a
 * single hit. The first page must hold that hit, with em tags around the keyword in its title and
 * a positive fragment id. It must also give next key 2 and leave a scroll id ending in "-1". Each
 * next key is fed back until a page has no next key, and that last page must be empty.
 */
package io.zaltevia.car.search.result

import android.app.Application
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.search.api.SearchApi
import io.zaltevia.car.search.bean.SearchBookModel
import io.zaltevia.common.user.FdUserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultPagingSourceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun keepsHitsWithTheirHighlightAndPagesOnTheCursor() {
        val source = SearchResultPagingSource(
            FdUserManager.baseModelEntry.provideIRepositoryManager().obtainRetrofitService(SearchApi::class.java), "灯塔")
        // Every call is a Refresh carrying the given key. The same source instance is used for
        // every page, so mScrollId carries over from one call to the next.
        fun load(key: Int?) = runBlocking { source.load(PagingSource.LoadParams.Refresh(key, 1, false)) }
                as PagingSource.LoadResult.Page<Int, SearchBookModel>

        val first = load(null)
        assertEquals(1, first.data.size)
        assertTrue(first.data[0].title!!.contains("<em>灯塔</em>"))
        assertTrue(first.data[0].fragmentId > 0)
        assertEquals(2, first.nextKey)
        assertTrue(source.mScrollId!!.endsWith("-1"))
        var page = load(first.nextKey)
        while (page.nextKey != null) page = load(page.nextKey)    // the last page holds nothing and ends the list
        assertTrue(page.data.isEmpty())
        assertNull(page.nextKey)
    }
}

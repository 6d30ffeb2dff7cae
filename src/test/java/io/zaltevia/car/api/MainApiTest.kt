/*
 * Checks the app's network layer against the stub, working out each expected answer from
 * stubs/data/catalog.json. It covers the recommend tab's shown titles, category paging, search
 * highlighting and the SMS login flow. The catalog is read relative to the working directory, once
 * for each test instance. API services come from the app's Hilt entry point, so requests go
 * through the same Retrofit setup, hosts included, that AppHost.started points at the stub.
 */
package io.zaltevia.car.api

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.EntryPoints
import io.zaltevia.app.login.entity.SendVerityCodeReqEntity
import io.zaltevia.app.login.entity.VerityCodeLoginReqEntity
import io.zaltevia.app.login.http.LoginApi
import io.zaltevia.car.AppHost
import io.zaltevia.car.R
import io.zaltevia.car.classification.page.CfPagingSource
import io.zaltevia.car.recommend.RecommendFragmentB
import io.zaltevia.car.search.api.SearchApi
import io.zaltevia.car.search.result.SearchResultPagingSource
import io.zaltevia.common.entry.BaseModelEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app's own Retrofit against the backend stand-in; expected answers are worked out here from its catalog file. */
@RunWith(RobolectricTestRunner::class)
class MainApiTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds one instance per test, so the file is parsed for each test, and a missing file
     * fails at construction.
     */
    private val books = JsonParser.parseString(File("stubs/data/catalog.json").readText())
        .asJsonObject.getAsJsonArray("books").map { it.asJsonObject }
    private fun JsonObject.title() = get("title").asString
    private fun JsonObject.long(key: String) = get(key).asLong

    @Before
    fun started() = AppHost.started(app)

    private fun <T> api(cls: Class<T>) = EntryPoints.get(app, BaseModelEntry::class.java).provideIRepositoryManager().obtainRetrofitService(cls)

    /**
     * Expected recommend order: books flagged recommend, highest readCount first;
     * sortedByDescending is stable, so ties keep catalog order.
     */
    private fun recommendedTitles() = books.filter { it.get("recommend").asBoolean }.sortedByDescending { it.long("readCount") }.map { it.title() }

    /**
     * A refresh load with the given key and load size and no placeholders; the cast fails if the
     * source returns an error or invalid result instead of a page.
     */
    private fun <T : Any> firstPage(source: PagingSource<Int, T>, size: Int, key: Int? = null) =
        runBlocking { source.load(PagingSource.LoadParams.Refresh(key, size, false)) } as PagingSource.LoadResult.Page<Int, T>

    /**
     * Depth-first, collects the text of every tv_title TextView in the view tree.
     */
    private fun titles(view: View): List<String> = when {
        view is TextView && view.id == R.id.tv_title -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun recommendTabShowsTheStandInsFirstBooks() {
        val main = AppHost.firstRun(app)
        // Walks child fragment managers too, so a RecommendFragmentB nested in another fragment is
        // found; single() requires exactly one in the whole tree.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // A lambda, so each use looks the RecyclerView up again.
        val list = { all(main.supportFragmentManager).filterIsInstance<RecommendFragmentB>().single().requireView().findViewById<RecyclerView>(R.id.recycleView) }
        AppHost.await { (list().adapter?.itemCount ?: 0) > 1 }
        // the rows as the list shows them, scrolled down one by one (the B list asks for 12 books)
        val shown = (0 until list().adapter!!.itemCount).flatMap { row ->
            list().scrollToPosition(row)
            // Each row is scrolled to and idled, then the laid-out children are read in adapter
            // order; distinct drops titles that overlapping windows show again, keeping the
            // first-seen order.
            AppHost.idle()
            (0 until list().childCount).map { list().getChildAt(it) }.sortedBy { list().getChildAdapterPosition(it) }.flatMap { titles(it) }
        }.distinct()
        // The list must show exactly the top 12 recommended titles, in order, and no other
        // tv_title text.
        assertEquals(recommendedTitles().take(12), shown)
    }

    @Test
    fun categoryPagesAndSearchComeFromTheCatalog() {
        val mainApi = api(MainApi::class.java)
        val literature = books.filter { it.long("categoryId") == 1L }.sortedByDescending { it.long("readCount") }.map { it.title() }
        // Page size 3 in category 1: page2, loaded from page1.nextKey, must continue where page1
        // stops, so the two pages together are the top 6 by readCount.
        val page1 = firstPage(CfPagingSource(1, mainApi), 3)
        val page2 = firstPage(CfPagingSource(1, mainApi), 3, page1.nextKey)
        assertEquals(literature.take(6), (page1.data + page2.data).map { it.title })
        assertEquals(2, page1.nextKey)

        val searchApi = api(SearchApi::class.java)
        val hits = firstPage(SearchResultPagingSource(searchApi, "灯塔"), 20).data
        // Expected hits: every catalog title containing the term, in catalog order, with each
        // occurrence wrapped in em tags.
        assertEquals(books.map { it.title() }.filter { "灯塔" in it }.map { it.replace("灯塔", "<em>灯塔</em>") }, hits.map { it.title })
        val none = firstPage(SearchResultPagingSource(searchApi, "潜水艇"), 20)
        assertTrue(none.data.isEmpty())
        // A search with no hits gives an empty page with no next key, so paging stops there.
        assertNull(none.nextKey)
    }

    @Test
    fun smsLoginWithTheIssuedCodeGetsAToken() {
        val login = api(LoginApi::class.java)
        val phone = "13800001234"
        // The answer must not set needGeetest; its smsToken then goes with the SMS request.
        val ticket = login.getGeeTestSendMsgStatus(mapOf("mobile" to phone, "areaCode" to "86", "source" to "appreg")).blockingFirst()
        assertEquals(false, ticket.needGeetest)
        val sent = login.getSendVerityCode(SendVerityCodeReqEntity().apply { mobile = phone; areaCode = "86"; token = ticket.smsToken }).blockingFirst()
        assertEquals(0, sent.status)
        val code = AppHost.backend.lastSmsCode(phone)!!

        fun loginWith(c: String) = login.loginByCode(VerityCodeLoginReqEntity().apply { mobile = phone; areaCode = "86"; verificationCode = c }).blockingFirst()
        // A wrong code is one that differs from the issued one: 111111 when the issued code is
        // 000000, otherwise 000000.
        val wrong = loginWith(if (code == "000000") "111111" else "000000")
        assertEquals("4000", wrong.status)
        assertNull(wrong.data)
        val ok = loginWith(code)
        assertEquals("0000", ok.status)
        val token = ok.data.token
        assertTrue(token.isNotEmpty())

        // the token opens the user's own recommend batch, which starts at the top of the catalog
        val page = runBlocking { api(MainApi::class.java).getRecommendList(token, 8) }
        assertEquals(recommendedTitles().take(8), page.data.map { it.title })
    }
}

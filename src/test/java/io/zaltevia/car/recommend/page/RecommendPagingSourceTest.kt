/*
 * Calls RecommendPagingSource.load directly, with a refresh of size 8 against the Retrofit MainApi
 * and no UI involved. One test checks how a page is built: an optional type 1 guide first, then
 * all banners as one item, then eight books, with no next key. The guide depends on a
 * SharedPreferences flag and on the user status and VIP end time set through FdUserManager. The
 * other test checks that the page is cached under files/network and served back when there is no
 * active network or when every API call throws. With both the cache and the API missing, the load
 * must give LoadResult.Error.
 */
package io.zaltevia.car.recommend.page

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.bean.User
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class RecommendPagingSourceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val api by lazy { FdUserManager.baseModelEntry.provideIRepositoryManager().obtainRetrofitService(MainApi::class.java) }

    @Before
    fun started() = AppHost.started(app)

    /**
     * A Refresh with a null key, load size 8 and placeholders off.
     */
    private fun load(api: MainApi) = runBlocking { RecommendPagingSource(api).load(PagingSource.LoadParams.Refresh(null, 8, false)) }

    /**
     * The cast throws if load returned an Error, so the error case goes through load instead.
     */
    private fun page(api: MainApi = this.api) = load(api) as PagingSource.LoadResult.Page<Int, CommonItemBean>

    private fun books(page: PagingSource.LoadResult.Page<Int, CommonItemBean>) = page.data.filter { it.type == 0 && it.banners.isNullOrEmpty() }

    private fun guide(show: Boolean) = SharePreferencesUtil.getInstance().putBoolean("APP_CONFIG", "sp_show_open_vip_guide", show)

    /**
     * Sets vipEndTime to now plus daysLeft days, minus one minute. For example daysLeft 1 ends 23
     * h 59 min from now, and -1 ended one day and one minute ago.
     */
    private fun role(status: Int, daysLeft: Long) = FdUserManager.updateUser(User().apply {
        token = "t"; userStatus = status; vipEndTime = System.currentTimeMillis() + daysLeft * 86_400_000L - 60_000
    })

    @Test
    fun pageHoldsGuideBannerAndBooksAndGuideFollowsRoleAndFlag() {
        guide(true)
        val visitor = page()
        assertEquals(1, visitor.data[0].type)                        // the login guide leads for a visitor
        assertFalse(visitor.data[1].banners.isNullOrEmpty())         // then all banners as one item
        assertEquals(8, books(visitor).size)
        assertTrue(books(visitor).all { !it.title.isNullOrEmpty() && it.audioMedia!!.fragmentId > 0 })
        assertNull(visitor.nextKey)

        // Status and days together decide the guide: status 1 with one day left shows it, while
        // ten days left does not.
        role(1, 1)                                                  // trial ending tomorrow: guide
        assertEquals(1, page().data[0].type)
        role(1, 10)                                                 // trial with time left: none
        assertTrue(page().data.none { it.type == 1 })
        role(2, -1)                                                 // trial expired: guide
        assertEquals(1, page().data[0].type)
        role(3, 100)                                                // VIP: none
        assertTrue(page().data.none { it.type == 1 })

        FdUserManager.logout()
        guide(false)                                                // closed: gone for the visitor too
        val closed = page()
        assertTrue(closed.data.none { it.type == 1 })
        assertFalse(closed.data[0].banners.isNullOrEmpty())
    }

    @Test
    fun cacheIsWrittenAndReadBackOfflineOrWhenTheCallFails() {
        guide(false)
        val online = books(page())
        assertTrue(File(app.filesDir, "network/recommend.txt").readText().contains(online[0].title!!))
        assertTrue(File(app.filesDir, "network/banner.txt").exists())

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = cm.activeNetworkInfo
        // A null active network info makes the source see no connection; the saved info is
        // restored afterwards so the proxy case below is the only failure.
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = page()
        assertEquals(online.map { it.id }, books(offline).map { it.id })
        assertFalse(offline.data[0].banners.isNullOrEmpty())
        shadowOf(cm).setActiveNetworkInfo(connected)

        // A dynamic proxy implements MainApi with every method throwing IOException. The source
        // must then fall back to the cache even though the network is reported as up.
        val failing = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, _, _ ->
            throw IOException("connection refused") } as MainApi
        assertEquals(online.map { it.id }, books(page(failing)).map { it.id })

        File(app.filesDir, "network").deleteRecursively()           // nothing cached and no answer: an error
        assertTrue(load(failing) is PagingSource.LoadResult.Error)
    }
}

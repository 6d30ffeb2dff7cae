/*
 * Checks the home screen's tabs in both layouts. tabsSwitchAndSearchOpens takes the expected
 * recommend and mine page classes: the 1920x720 run expects RecommendFragment and MineFragment,
 * the portrait run the B variants. It reads the shown page through the pager's "f" plus
 * currentItem tag, clicks each tab and asserts the matching page is shown and resumed. It then
 * opens search from the Mine tab and checks the started activity and its source extra.
 */
package io.zaltevia.car.home

import io.zaltevia.car.PlayerHost
import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import io.zaltevia.car.AppHost
import io.zaltevia.car.R
import io.zaltevia.car.classification.main.CfFragment
import io.zaltevia.car.mine.MineFragment
import io.zaltevia.car.mine.MineFragmentB
import io.zaltevia.car.recommend.RecommendFragment
import io.zaltevia.car.recommend.RecommendFragmentB
import io.zaltevia.car.search.activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    private fun tabsSwitchAndSearchOpens(recommend: Class<*>, mine: Class<*>) {
        val main = AppHost.firstRun(app)
        val home = (main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val pager = home.requireView().findViewById<ViewPager2>(R.id.view_pager)
        // The tag follows currentItem, so page() always returns the fragment for the item the
        // pager shows now.
        fun page() = home.childFragmentManager.findFragmentByTag("f${pager.currentItem}")
        assertTrue(recommend.isInstance(page()))
        // Going classification, mine, then recommend makes each click a real switch and ends back
        // on the first page.
        for ((tab, cls) in listOf(R.id.tv_classification to CfFragment::class.java, R.id.rl_mine_bg to mine,
                R.id.iv_recommend_selector to recommend)) {
            home.requireView().findViewById<View>(tab).performClick()
            AppHost.idle()
            // isResumed shows the page is the active one, not one merely kept by the pager.
            assertTrue(cls.name, cls.isInstance(page()) && page()!!.isResumed)
        }
        // Mine is selected again before search, so the search activity records that tab as its
        // source.
        home.requireView().findViewById<View>(R.id.tv_mine).performClick()
        PlayerHost.click(home.requireView().findViewById(R.id.rl_search_bg))
        val search = AppHost.follow(app)
        assertTrue(search is SearchActivity)
        // The source extra must carry the Mine tab's label.
        assertEquals("我的", search!!.intent.getStringExtra("source"))
    }

    @Test
    @Config(qualifiers = "w1920dp-h720dp-land-mdpi")
    fun tabsShowEachPageAndSearchOpensA() = tabsSwitchAndSearchOpens(RecommendFragment::class.java, MineFragment::class.java)

    @Test
    fun tabsShowEachPageAndSearchOpensB() = tabsSwitchAndSearchOpens(RecommendFragmentB::class.java, MineFragmentB::class.java)
}

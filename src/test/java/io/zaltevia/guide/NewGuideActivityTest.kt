/*
 * Drives the first-run guide. After consent, AppHost.follow yields NewGuideActivity, whose three
 * indicator dots page a ViewPager2. The test checks which dot is selected and which buttons a
 * middle page shows. Skip must write the guide-shown flag to shared preferences, finish the guide
 * and open MainActivity.
 */
package io.zaltevia.guide

import android.app.Application
import android.graphics.drawable.DrawableWrapper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import io.zaltevia.car.AppHost
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppStartTest.firstRun starts from the last page; this one moves by the indicators and leaves by "skip". */
@RunWith(RobolectricTestRunner::class)
class NewGuideActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun indicatorsMoveThePagerAndSkipStoresTheGuideAsShown() {
        // Consent is given first; the next activity AppHost.follow returns is expected to be the
        // guide.
        AppHost.agree()
        val guide = AppHost.follow(app) as NewGuideActivity
        val pager = guide.findViewById<ViewPager2>(R.id.vp_main)
        val dots = guide.findViewById<LinearLayout>(R.id.ll_indicator)
        assertEquals(3, dots.childCount)
        assertTrue(dots.getChildAt(0).isSelected)
        // The dot's current drawable is unwrapped one level to reach the drawable inside, whose
        // bounds are what actually gets drawn.
        val drawn = ((dots.getChildAt(0) as ImageView).drawable.current as DrawableWrapper).drawable!!.bounds
        assertTrue(drawn.width() > 0 && drawn.height() > 0) // its inset leaves the indicator something to draw

        dots.getChildAt(1).performClick()
        // Idling lets the page change and the dots' reselection run before they are read.
        AppHost.idle()
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(false, true, false), (0..2).map { dots.getChildAt(it).isSelected })
        // ViewPager2 holds its pages in an inner RecyclerView, its first child, so the page at
        // position 1 is reached through that view holder.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_skip).visibility)
        // A middle page offers skip and hides start.
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_start).visibility)
        // Paging alone has not marked the guide as shown; the flag is still unset at this point.
        assertFalse(SharePreferencesUtil.getInstance().getBoolean("APP_CONFIG", "sp_show_guide", false))

        Thread.sleep(850) // the app ignores a second tap within 800 ms
        // Skip both stores the flag and hands over to MainActivity, as the next three checks show.
        page.findViewById<View>(R.id.tv_skip).performClick()
        assertTrue(SharePreferencesUtil.getInstance().getBoolean("APP_CONFIG", "sp_show_guide", false))
        assertTrue(guide.isFinishing)
        assertTrue(AppHost.follow(app) is MainActivity)
    }
}

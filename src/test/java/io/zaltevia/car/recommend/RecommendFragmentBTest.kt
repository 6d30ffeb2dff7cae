/*
 * Runs the B recommend grid from a first launch. It waits for twelve plain books, returns from
 * settings, and waits for rows to lay out again. It then reuses RecommendFragmentTest.tapPlays to
 * tap a book and check the play list.
 */
package io.zaltevia.car.recommend

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.R
import io.zaltevia.car.mvp.view.MainActivity
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recommend B, the grid of other screens (default portrait), from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecommendFragmentBTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun gridBShowsFirstPageAgainAfterAReturnAndTapPlays() {
        val main = AppHost.firstRun(app) as MainActivity
        val rec = RecommendFragmentTest.page(main, 0) as RecommendFragmentB
        // A plain book is an item of type 0 with no banners; twelve of them means the first page
        // is in.
        AppHost.await { rec.getAdapterList()!!.count { it.type == 0 && it.banners.isNullOrEmpty() } == 12 }
        AppHost.returnFromSettings(main)                             // the recreated grid lays out its books again
        val list = rec.requireView().findViewById<RecyclerView>(R.id.recycleView)
        // Tapping needs laid-out children, so the test waits until the list has at least one.
        AppHost.await { list.childCount > 0 }
        RecommendFragmentTest.tapPlays(app, list) { rec.getAdapterList()!! }
    }
}

/*
 * Checks how a pay banner on the home screen is handled for a visitor and for a logged-in user.
 * tapBanner finds the FBannerView in the window, picks the page whose BannerEntity jumpUrl passes
 * a predicate, moves the clock past the banner's tap block and clicks it. A visitor is sent to the
 * login activity with from set to banner, and after logging in there lands on the pay destination.
 * A logged-in user reaches pay at once, with no activity started.
 */
package io.zaltevia.car.jump

import android.app.Application
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.app.view.banner.FBannerView
import io.zaltevia.car.AppHost
import io.zaltevia.car.R
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.guide.view.GuideListenerViewTest.Companion.find
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import io.zaltevia.app.view.banner.BaseBannerAdapter
import io.zaltevia.car.common.item.BannerEntity
import io.zaltevia.common.user.FdUserManager
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JumpManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() {
        AppHost.started(app)
        FdUserManager.logout()   // an earlier test's user in this JVM; each test starts as a fresh install
    }

    /** Taps the banner page whose jump url passes [test] (the stand-in's first banner is op=jump&view=pay). */
    private fun tapBanner(main: MainActivity, test: (String?) -> Boolean) {
        lateinit var banner: FBannerView
        // The banner is assigned inside the wait's condition, so one loop both finds it and keeps
        // it for later.
        AppHost.await { find(main.window.decorView, FBannerView::class.java)?.also { banner = it } != null }
        val pages = find(banner, RecyclerView::class.java)!!
        AppHost.await { pages.childCount > 0 }
        // at is -1 when no page's url passes test, and the wait for its holder then cannot
        // succeed.
        val at = (pages.adapter as BaseBannerAdapter<*>).currentList.indexOfFirst { test((it as BannerEntity).jumpUrl) }
        AppHost.await { pages.findViewHolderForAdapterPosition(at) != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the banner drops taps within its block interval of the clock's start
        pages.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        AppHost.idle()
    }

    @Test
    fun payBannerAsksAVisitorToLogInAndOpensPayAfterIt() {
        val main = AppHost.firstRun(app)
        val nav = main.findNavController(R.id.fragment_main)
        // a visitor's first page is the "open VIP" tip, which has no jump url: a tap on it goes nowhere
        tapBanner(main) { it == null }
        // nextStartedActivity is null when nothing was started, so a tap on the tip page must
        // leave the queue empty.
        assertNull(shadowOf(app).nextStartedActivity)
        tapBanner(main) { it?.contains("view=pay") == true }
        val login = shadowOf(app).nextStartedActivity
        assertEquals("io.zaltevia.app.login.qrcodelogin.LoginActivity", login.component!!.className)
        assertEquals("banner", login.getStringExtra("from"))

        // The started intent is built into a running activity so that AppHost.login can complete
        // the login on it.
        val loginActivity = org.robolectric.Robolectric.buildActivity(
            Class.forName(login.component!!.className).asSubclass(android.app.Activity::class.java), login).setup().get()
        AppHost.login(loginActivity, "13800000031")
        // The pay destination is reached asynchronously after login, so it is awaited rather than
        // asserted.
        AppHost.await { nav.currentDestination?.id == R.id.payFragment }
    }

    @Test
    fun payBannerOpensPayAtOnceForALoggedInUser() {
        val main = AppHost.firstRun(app)
        val nav = main.findNavController(R.id.fragment_main)
        AppHost.login(main, "13800000032")
        tapBanner(main) { it?.contains("view=pay") == true }
        // For a logged-in user no activity starts, and the nav graph is already at payFragment
        // when tapBanner returns.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(R.id.payFragment, nav.currentDestination?.id)
    }
}

/*
 * Walks the Mine page through visitor, member and VIP in both layouts. rolesShowAndLinksLead runs
 * the whole sequence, and the two tests call it under 1920x720 and portrait with different phone
 * numbers, so each uses its own account. It starts logged out, checks the visitor texts and that
 * history sends a visitor to login, then logs in and checks the member texts and the clock-in
 * refresh event. It then marks the token paid with a listen today, checks the VIP expiry line,
 * follows the collection link, and ends with a logout posted on USER_LOGIN_OUT.
 */
package io.zaltevia.car.mine

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.car.collection.CollectionFragment
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.event.FEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** Mine A (1920x720) and B (portrait) by the user's role, from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    private fun rolesShowAndLinksLead(phone: String) {
        FdUserManager.logout()                                      // a visitor, whatever an earlier test left
        val main = AppHost.firstRun(app) as MainActivity
        val nav = main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment
        val home = nav.childFragmentManager.primaryNavigationFragment!!
        home.requireView().findViewById<View>(R.id.tv_mine).performClick()
        AppHost.idle()
        val mine = home.childFragmentManager.findFragmentByTag("f2")!!.requireView()
        // text() looks the fragment up again on every call, so it reads the current Mine view even
        // if a user change rebuilt the page.
        fun text(id: Int) = (home.childFragmentManager.findFragmentByTag("f2")!!.requireView()).findViewById<TextView>(id).text.toString()

        assertEquals("未登录", text(R.id.tv_status))                 // a visitor
        assertEquals("立即登录", text(R.id.tv_login_or_pay))
        PlayerHost.click(mine.findViewById(R.id.cl_history))         // history asks a visitor to log in
        // nextStartedActivity takes the queued start, so a visitor's history tap must have started
        // the login activity.
        assertEquals("io.zaltevia.app.login.qrcodelogin.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)

        var clockRefreshed = false                                  // the app asks for the clock-in activity on login
        // The observer is attached before login so the event posted during login is caught;
        // observeForever needs no lifecycle owner.
        FEvent.get<Unit>("USER_CLOCK_ACTIVITY_REFRESH").observeForever { clockRefreshed = true }
        val token = AppHost.login(main, phone)
        // A member's status line is a fixed prefix plus the last four digits of the phone.
        assertEquals("用户" + phone.takeLast(4), text(R.id.tv_status))
        assertEquals("开通VIP", text(R.id.tv_login_or_pay))
        AppHost.await { clockRefreshed }
        assertEquals("开通VIP，畅听海量好书", text(R.id.tv_des))    // a member's line, not the VIP's clock-in text

        AppHost.backend.markPaid(token)                             // paid, and listened today (check-in done)
        AppHost.listened(token, 1001)
        FdUserManager.refreshUserInfo()
        // Both texts change only once refreshUserInfo brings in the paid status, so they are
        // awaited together.
        AppHost.await { text(R.id.tv_login_or_pay) == "立即续费" && text(R.id.tv_des).startsWith("VIP有效期至") }
        // The expected line is built from the user's vipEndTime formatted as yyyy.MM.dd.
        val end = SimpleDateFormat("yyyy.MM.dd").format(Date(FdUserManager.getUser()!!.vipEndTime))
        assertEquals("VIP有效期至$end", text(R.id.tv_des))
        // 300 * 86_400_000 ms is 300 days, so the paid term must end at least that far past now.
        assertTrue(FdUserManager.getUser()!!.vipEndTime > System.currentTimeMillis() + 300 * 86_400_000L)

        // Waits out the app's double-click guard, which reads the wall clock, after the earlier
        // tap on history.
        Thread.sleep(850)
        PlayerHost.click(mine.findViewById(R.id.cl_collect))                // a member's link leads to the list
        AppHost.idle()
        assertTrue(nav.childFragmentManager.primaryNavigationFragment is CollectionFragment)
        // Back returns to the home page so the logout can be checked on the Mine texts.
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()

        FEvent.get<Boolean>("USER_LOGIN_OUT").post(false)           // a normal logout: toast, visitor again
        AppHost.idle()
        assertEquals("已退出登录", AppHost.toast())
        // After the logout event, the user manager must report no login, and the status line must
        // show the visitor text again.
        assertEquals(false, FdUserManager.isLoggedIn)
        assertEquals("未登录", text(R.id.tv_status))
    }

    @Test
    @Config(qualifiers = "w1920dp-h720dp-land-mdpi")
    fun mineAFollowsVisitorMemberAndVip() = rolesShowAndLinksLead("13800000001")

    @Test
    fun mineBFollowsVisitorMemberAndVip() = rolesShowAndLinksLead("13800000002")
}

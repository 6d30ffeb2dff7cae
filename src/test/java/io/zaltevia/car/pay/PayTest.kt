/*
 * Drives the pay flow end to end under Robolectric. A fresh user logs in through AppHost, taps
 * from the mine area into the pay dialog, and waits until the pay fragment shows goods and a QR
 * bitmap. The first test checks that a manual refresh leaves the user non-VIP until the backend
 * marks the token paid. After that, the page's own polling raises the success dialog, and
 * confirming it returns home and sends an audio request. The second test sets the backend's
 * activityFlag config to 1 for the campaign page and puts it back to 0 when it ends.
 */
package io.zaltevia.car.pay

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.R
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.car.home.HomeFragment
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.service.AudioService
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import io.zaltevia.common.user.FdUserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PayTest {
    companion object {
        /**
         * Runs once before any test in the class, ahead of every per-test started call.
         */
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() {
        AppHost.started(app)
        FdUserManager.logout()   // static state of an earlier test in this JVM; each test starts as a fresh install
    }

    /**
     * Waits past both click guards before clicking. It then requires performClick to return true,
     * so the view must have a click listener, and calls AppHost.idle, so lookups after a tap see
     * its effect.
     */
    private fun tap(v: View) {
        Thread.sleep(810)   // the app's fast-click guard drops taps within 800 ms
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))   // and the banner's, on the system clock
        assertTrue(v.performClick())
        AppHost.idle()
    }

    /**
     * Returns the last child fragment of the fragment_main host. That is the pay page after
     * navigation and HomeFragment once the success dialog is confirmed; it is null when the host
     * has no children.
     */
    private fun payPage(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_main)!!
        .childFragmentManager.fragments.lastOrNull()

    /**
     * True only when the pay list exists, its adapter has at least one item, and the QR image
     * holds a BitmapDrawable with a bitmap. A missing list, a null adapter (counted as 0) or a
     * non-bitmap drawable all give false.
     */
    private fun goodsShown(main: MainActivity): Boolean {
        val list = main.findViewById<RecyclerView>(R.id.recycleView_payList) ?: return false
        return (list.adapter?.itemCount ?: 0) > 0 && (main.findViewById<ImageView>(R.id.iv_qrCode).drawable as? BitmapDrawable)?.bitmap != null
    }

    @Test
    fun aNonVipStaysUnpaidUntilTheStandInMarksThePurchaseThenGoesHomeAndPlays() {
        val main = AppHost.firstRun(app)
        val token = AppHost.login(main, "13500005555")
        tap(main.findViewById(R.id.rl_mine_bg))
        tap(main.findViewById(R.id.tv_login_or_pay))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pos_button))
        AppHost.await { payPage(main) is PayFragment && goodsShown(main) }

        // "paid? refresh": the stand-in still says unpaid
        val refresh = main.findViewById<TextView>(R.id.tv_refresh)
        // The refresh link is a ClickableSpan inside the text rather than a listener on the view.
        // single() asserts there is exactly one span, and its onClick is invoked directly.
        val text = refresh.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(refresh)
        // Gives the refresh answer real time to arrive, then idles so it is applied before the VIP
        // check.
        Thread.sleep(500)
        AppHost.idle()
        assertFalse(FdUserManager.isUserVip())

        // the purchase is made; the screen's own polling (first look after 6 s) notices it
        AppHost.backend.markPaid(token)
        AppHost.await { FdUserManager.isUserVip() && ShadowDialog.getLatestDialog()?.isShowing == true &&
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_title)?.text == "支付成功" }
        // Counts the broadcasts before confirming, so only intents sent after returning home are
        // searched below.
        val before = shadowOf(app).broadcastIntents.size
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pos_button))
        assertTrue(payPage(main) is HomeFragment)
        // home plays its first recommendation (G9)
        AppHost.await { shadowOf(app).broadcastIntents.drop(before).any { it.action == AudioService.REQUEST_INTENT_ACTION &&
            it.getIntExtra(AudioService.IntentExtra.ACTION, 0) == 1 } }
        // Once playback was requested, readyMedia must name a real book, one with an id above
        // zero.
        assertTrue(MediaMachine.readyMedia.bookId > 0)
    }

    @Test
    fun withTheCampaignFlagANonVipSeesTheCampaignPayPageAndStaysUnpaid() {
        AppHost.backend.setConfig("activityFlag", "1")
        try {
            val main = AppHost.firstRun(app)
            AppHost.login(main, "13500006666")
            // Logging in alone does not show that the client has read the new config. Waiting
            // until it reads activityFlag as 1 keeps the taps below from opening the ordinary pay
            // page.
            AppHost.await { io.zaltevia.common.config.ApolloConfigManager.getConfig().activityFlag == 1 }
            tap(main.findViewById(R.id.rl_mine_bg))
            tap(main.findViewById(R.id.tv_login_or_pay))
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pos_button))
            AppHost.await { payPage(main) is ActivityPayFragment && goodsShown(main) }
            // The campaign page must list exactly three goods.
            assertEquals(3, main.findViewById<RecyclerView>(R.id.recycleView_payList).adapter!!.itemCount)
            assertTrue(main.findViewById<RecyclerView>(R.id.recycleView_payList).findViewHolderForAdapterPosition(0)!!
                .itemView.findViewById<TextView>(R.id.tv_name).width > 0)   // the SKU's name shows
            // Forces a fresh user fetch with no purchase made, showing that opening the campaign
            // page grants nothing by itself.
            FdUserManager.refreshUserInfo()
            Thread.sleep(500)
            AppHost.idle()
            assertFalse(FdUserManager.isUserVip())
        } finally {
            // Runs in finally, so a failed assertion still leaves the flag at 0 for the tests that
            // follow.
            AppHost.backend.setConfig("activityFlag", "0")
        }
    }
}

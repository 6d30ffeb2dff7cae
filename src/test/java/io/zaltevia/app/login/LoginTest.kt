/*
 * Drives the login flows end to end under Robolectric against the backend AppHost points at. It
 * covers SMS login, QR login with mobile binding for a new WeChat user, forced logout on token
 * expiry, and the agreement links. Each test starts from a fresh first run and taps through real
 * views with tap, which waits out the click guard and idles the app. Outcomes are read from
 * toasts, FdUserManager, and the backend's issued codes and QR nonces.
 */
package io.zaltevia.app.login

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.app.login.mobile.VerifyFragment
import io.zaltevia.app.login.qrcodelogin.LoginActivity
import io.zaltevia.car.AppHost
import io.zaltevia.car.R as CarR
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.car.api.MainApi
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.webview.client.ContainerActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        /**
         * Runs once for the class, before any test starts the app.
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

    private fun tap(v: View) {
        Thread.sleep(810)   // the app's fast-click guard drops taps within 800 ms
        assertTrue(v.performClick())
        AppHost.idle()
    }

    /** The text of the app's last toast (HdToast shows its own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(io.zaltevia.lib_core.R.id.toast_text)?.text?.toString()

    /**
     * The NavHost's last child fragment is the page on screen, so this follows navigation between
     * login pages.
     */
    private fun page(login: LoginActivity): Fragment =
        (login.supportFragmentManager.findFragmentById(R.id.fragment_login) as NavHostFragment).childFragmentManager.fragments.last()

    /** From the main screen's Mine tab, a visitor taps log in and gets the login screen. */
    private fun openLogin(main: MainActivity): LoginActivity {
        tap(main.findViewById(CarR.id.rl_mine_bg))
        tap(main.findViewById(CarR.id.tv_login_or_pay))
        return AppHost.follow(app) as LoginActivity
    }

    @Test
    fun smsLoginWithTheIssuedCodeLogsInAndMineShowsTheUser() {
        val main = AppHost.firstRun(app)
        val login = openLogin(main)
        tap(page(login).requireView().findViewById(R.id.tv_other))
        val verify = page(login) as VerifyFragment
        val v = verify.requireView()
        val phone = "13800001111"

        // Requesting a code before a mobile number is entered only raises a toast.
        tap(v.findViewById(R.id.tv_request_code))
        assertEquals("请填写手机号", toast())
        v.findViewById<EditText>(R.id.input_mobile).setText(phone)
        tap(v.findViewById(R.id.tv_request_code))
        AppHost.await { AppHost.backend.lastSmsCode(phone) != null }

        // Chooses a code sure to be wrong: 000000, unless the backend issued exactly that, in
        // which case 111111.
        v.findViewById<EditText>(R.id.input_code).setText("000000".takeIf { it != AppHost.backend.lastSmsCode(phone) } ?: "111111")
        // Committing before the agreement box is checked is refused with a toast.
        tap(v.findViewById(R.id.tv_commit))
        assertEquals("请阅读并勾选下方协议", toast())
        tap(v.findViewById(R.id.view_sel_hot))
        tap(v.findViewById(R.id.tv_commit))
        AppHost.await { toast() == "验证码错误" }
        // A wrong code leaves the user logged out.
        assertFalse(FdUserManager.isLoggedIn)

        v.findViewById<EditText>(R.id.input_code).setText(AppHost.backend.lastSmsCode(phone))
        tap(v.findViewById(R.id.tv_commit))
        // The login screen finishing marks a successful login.
        AppHost.await { login.isFinishing }
        assertTrue(FdUserManager.isLoggedIn)
        assertEquals(phone, FdUserManager.getUser()?.mobile)
        // The Mine tab names the user by the last four digits of the mobile: 13800001111 gives
        // 用户1111.
        assertEquals("用户1111", main.findViewById<TextView>(CarR.id.tv_status).text.toString())
    }

    @Test
    fun qrLoginBindsANewWeChatUsersMobileAndLogsInOnTheNextScan() {
        val clock = TestScheduler()
        // Interval timers on the computation scheduler now move only when clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val main = AppHost.firstRun(app)
        var login = openLogin(main)
        var qr = page(login).requireView()
        AppHost.await { qr.findViewById<ImageView>(R.id.iv_qr_code).drawable != null }
        // The code stays covered until the agreement box is tapped.
        assertEquals(View.VISIBLE, qr.findViewById<View>(R.id.tv_code_cover).visibility)
        tap(qr.findViewById(R.id.view_sel_hot))
        assertEquals(View.INVISIBLE, qr.findViewById<View>(R.id.tv_code_cover).visibility)

        // one QR stream: a new code after 30 s, not before
        val first = AppHost.backend.lastQrNonce()
        clock.advanceTimeBy(29, TimeUnit.SECONDS)
        AppHost.idle()
        // Lets any work started off the clock finish, so a refresh that came too early would show
        // up in the nonce.
        Thread.sleep(300)
        AppHost.idle()
        assertEquals(first, AppHost.backend.lastQrNonce())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // The 30th second issues a new code.
        AppHost.await { AppHost.backend.lastQrNonce() != first }

        // a WeChat user the stand-in does not know yet scans: bind a mobile first
        AppHost.backend.confirmQrScan(AppHost.backend.lastQrNonce(), "wx-driver")
        // An unknown WeChat user is sent to the verify page to bind a mobile number.
        AppHost.await { page(login) is VerifyFragment }
        val v = page(login).requireView()
        // In the bind-mobile flow, the other login choices are hidden.
        assertEquals(View.GONE, v.findViewById<View>(R.id.cl_other_login).visibility)
        val phone = "13900002222"
        v.findViewById<EditText>(R.id.input_mobile).setText(phone)
        tap(v.findViewById(R.id.tv_request_code))
        AppHost.await { AppHost.backend.lastSmsCode(phone) != null }
        v.findViewById<EditText>(R.id.input_code).setText(AppHost.backend.lastSmsCode(phone))
        tap(v.findViewById(R.id.tv_commit))
        AppHost.await { login.isFinishing }
        assertEquals(phone, FdUserManager.getUser()?.mobile)

        // the same WeChat user scans again after logging out: logged in at once
        LoginHelper.onLogoutSuccess()
        assertFalse(FdUserManager.isLoggedIn)
        login = openLogin(main)
        qr = page(login).requireView()
        AppHost.await { qr.findViewById<ImageView>(R.id.iv_qr_code).drawable != null }
        AppHost.backend.confirmQrScan(AppHost.backend.lastQrNonce(), "wx-driver")
        AppHost.await { login.isFinishing }
        assertEquals(phone, FdUserManager.getUser()?.mobile)
        assertEquals("用户2222", main.findViewById<TextView>(CarR.id.tv_status).text.toString())
        // Restores the default schedulers for later tests in this JVM.
        RxJavaPlugins.reset()
    }

    @Test
    fun aRequestAnsweredWithTokenExpiryLogsOutAndOpensLogin() {
        val main = AppHost.firstRun(app)
        val token = AppHost.login(main, "13700003333")
        assertTrue(FdUserManager.isLoggedIn)
        // the session ends on the server's side (signed in elsewhere)
        FdUserManager.baseModelEntry.provideIRepositoryManager().obtainRetrofitService(MainApi::class.java).logout(token).blockingFirst()

        // Any request from now on carries a token the server no longer accepts.
        tap(main.findViewById(CarR.id.rl_mine_bg))
        tap(main.findViewById(CarR.id.ll_setting))
        tap(main.findViewById(CarR.id.cl_login_out))
        tap(ShadowDialog.getLatestDialog().findViewById(CarR.id.tv_dialog_pos_button))
        // Waits for the app to drop the session, then checks the expiry toast and that the login
        // screen was opened.
        AppHost.await { !FdUserManager.isLoggedIn }
        assertEquals("登录状态已失效，请重新登录", toast())
        assertTrue(AppHost.follow(app) is LoginActivity)
    }

    @Test
    fun agreementAndPrivacyLinksOpenTheWebContainer() {
        val main = AppHost.firstRun(app)
        val login = openLogin(main)
        val protocol = page(login).requireView().findViewById<TextView>(R.id.tv_protocol)
        val text = protocol.text as Spanned
        // Each label is paired with a piece its URL must contain.
        for ((label, url) in listOf("用户服务协议" to "openplatform.eula", "隐私政策" to "eula/index.html?type=1")) {
            val at = text.indexOf(label)
            // The span over the label's first character must be the only clickable span there.
            text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(protocol)
            val web = AppHost.follow(app)!!
            assertEquals(ContainerActivity::class.java, web.javaClass)
            // The web container receives the link in its ARGUMENT_URL extra.
            assertTrue(web.intent.getStringExtra("ARGUMENT_URL")!!.contains(url))
        }
    }
}

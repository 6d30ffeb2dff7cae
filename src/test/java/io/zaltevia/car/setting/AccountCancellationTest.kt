/*
 * Tests account cancellation against the backend AppHost points at, from settings through the SMS
 * code screen. cancelAccount taps into mine and settings, navigates to the account page and
 * confirms cancellation, after which the screen requests a code whose body the backend records. A
 * wrong code shows a toast and leaves the user logged in on the code screen, with no dialog. The
 * issued code opens a dialog whose confirmation logs out, returns home and starts the login
 * activity, and after that the old token gets status 4001. A paid member is stopped with a toast
 * on the cancel page and keeps status 0000.
 */
package io.zaltevia.car.setting

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.R
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.common.user.FdUserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountCancellationTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() {
        AppHost.started(app)
        FdUserManager.logout()   // static state of an earlier test in this JVM
    }

    /**
     * Waits past the 800 ms guard, requires the view to take the click, then idles so the next
     * lookup sees the result.
     */
    private fun tap(v: View) {
        Thread.sleep(810)   // the app's fast-click guard drops taps within 800 ms
        assertTrue(v.performClick())
        AppHost.idle()
    }

    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.fragment_main)

    /** Settings → account & security (a pad-only row; reached as that row does) → account cancellation → confirm. */
    private fun cancelAccount(main: MainActivity) {
        tap(main.findViewById(R.id.rl_mine_bg))
        tap(main.findViewById(R.id.ll_setting))
        nav(main).navigate(R.id.accountFragment)
        AppHost.idle()
        tap(main.findViewById(R.id.cl_logout_account))
        tap(main.findViewById(R.id.tv_account_cancel_ok))
    }

    /**
     * Fills the six single-character boxes of input_verify_code in order, so the code must be at
     * most six characters long.
     */
    private fun type(main: MainActivity, code: String) {
        val boxes = listOf(io.zaltevia.view.R.id.acEt_1, io.zaltevia.view.R.id.acEt_2, io.zaltevia.view.R.id.acEt_3,
            io.zaltevia.view.R.id.acEt_4, io.zaltevia.view.R.id.acEt_5, io.zaltevia.view.R.id.acEt_6)
        val input = main.findViewById<View>(R.id.input_verify_code)
        code.forEachIndexed { i, c -> input.findViewById<EditText>(boxes[i]).setText(c.toString()) }
    }

    @Test
    fun theIssuedCodeCancelsAndLogsOutAWrongCodeDoesNot() {
        val main = AppHost.firstRun(app)
        val phone = "13500008888"
        val token = AppHost.login(main, phone)
        cancelAccount(main)
        AppHost.await { nav(main).currentDestination?.id == R.id.verifyCodeFragment }
        // the screen asks for a code under the cancellation type, for the user's own number and area code
        AppHost.await { AppHost.backend.lastSmsCode(phone) != null }
        val sent = AppHost.backend.lastBody("verifyCode/api/v101/sms")!!
        // The recorded request body must carry the phone number, area code 86 and source logOff.
        assertEquals(listOf(phone, "86", "logOff"), listOf("mobile", "areaCode", "source").map { sent.get(it).asString })
        val code = AppHost.backend.lastSmsCode(phone)!!

        // Builds a code guaranteed to differ from the issued one: 111111 if the issued code is
        // 000000, and 000000 otherwise.
        type(main, if (code == "000000") "111111" else "000000")
        AppHost.await { AppHost.toast() == "验证码输入错误" }
        // A wrong code must raise no dialog, only the toast.
        assertNull(AppHost.dialog(main))
        assertEquals(R.id.verifyCodeFragment, nav(main).currentDestination?.id)
        assertTrue(FdUserManager.isLoggedIn)

        type(main, code)
        AppHost.await { nav(main).currentDestination?.id == R.id.accountCancelFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pos_button))
        AppHost.await { !FdUserManager.isLoggedIn }
        assertEquals(R.id.homeFragment, nav(main).currentDestination?.id)
        // After logout the next activity started must be the login screen.
        assertEquals("io.zaltevia.app.login.qrcodelogin.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
        // the account is gone on the stand-in: its old token no longer finds it
        assertEquals("4001", commonApi().getUserInfo(token).blockingFirst().status)
    }

    @Test
    fun aPayingMemberIsRefusedAndStays() {
        val main = AppHost.firstRun(app)
        val token = AppHost.login(main, "13500009999")
        // The token is marked paid before cancelling, so the refusal path runs instead of the code
        // screen.
        AppHost.backend.markPaid(token)
        cancelAccount(main)
        AppHost.await { AppHost.toast() == "会员权益尚未到期，暂不能注销账号" }
        assertEquals(R.id.accountCancelFragment, nav(main).currentDestination?.id)
        assertEquals("0000", commonApi().getUserInfo(token).blockingFirst().status)
    }

    /**
     * Gets CommonApi from the same repository manager, so user info can be queried by token
     * directly, outside the UI.
     */
    private fun commonApi() = FdUserManager.baseModelEntry.provideIRepositoryManager()
        .obtainRetrofitService(io.zaltevia.common.api.CommonApi::class.java)
}

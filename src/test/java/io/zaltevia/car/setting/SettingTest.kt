/*
 * Drives the settings screen of a freshly started app through real taps and checks three results.
 * Clearing the cache must empty the external cache directory and the play-rate table. Logging out
 * must clear the user and bring back the login label on the mine screen. A privacy switch must
 * write its value to the local config table and keep it after a refresh. Every test starts from
 * AppHost.firstRun, reaches settings through the mine tab and confirms each dialog through its
 * positive button. Each tap waits out the click guard and then idles the host, so the next view
 * lookup sees the tap's result.
 */
package io.zaltevia.car.setting

import android.app.Application
import android.os.Environment
import android.view.View
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.R
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    companion object {
        /**
         * Runs once before any test of this class, ahead of every AppHost.started call made in
         * started().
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
        // performClick returns false when the view has no click listener, so a wrong or unwired id
        // fails here rather than at a later assertion.
        assertTrue(v.performClick())
        AppHost.idle()
    }

    /**
     * Reads the most recently created dialog, so it must be called right after the tap that opens
     * the confirmation.
     */
    private fun confirm() = tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pos_button))

    private fun settings(main: MainActivity) {
        tap(main.findViewById(R.id.rl_mine_bg))
        tap(main.findViewById(R.id.ll_setting))
    }

    @Test
    fun clearCacheEmptiesTheAppDataDirAndThePlayRates() {
        val main = AppHost.firstRun(app)
        // The app's own cache directory on external storage, which clear cache is expected to
        // empty; the 4096-byte file only has to exist before the clear.
        val dir = File(Environment.getExternalStorageDirectory(), "Android/data/${app.packageName}/cache")
        dir.mkdirs()
        File(dir, "audio.part").writeBytes(ByteArray(4096))
        // A play-rate row for uid u1 and fragment 7, which clearing the cache must delete.
        AppDatabase.getInstance(app).playRateDao().insertSingle(io.zaltevia.datase.bean.PlayRate().apply { uid = "u1"; fragmentId = 7L })
        settings(main)
        tap(main.findViewById(R.id.cl_clear_cache))
        confirm()
        assertFalse(File(dir, "audio.part").exists())
        assertEquals(0, AppDatabase.getInstance(app).playRateDao().getAllDataByUser("u1").size)
    }

    @Test
    fun logoutInSettingsClearsTheUserAndMineShowsLogin() {
        val main = AppHost.firstRun(app)
        AppHost.login(main, "13400006666")
        settings(main)
        tap(main.findViewById(R.id.cl_login_out))
        confirm()
        // Both checks are waited on rather than asserted at once, because the logout and the label
        // change need not have happened when confirm() returns.
        AppHost.await { !FdUserManager.isLoggedIn }
        AppHost.await { main.findViewById<android.widget.TextView>(R.id.tv_login_or_pay)?.text == app.getString(R.string.user_login_action) }
    }

    @Test
    fun aPrivacySwitchIsStoredOnTheStandInAndSurvivesAReload() {
        val main = AppHost.firstRun(app)
        AppHost.login(main, "13300007777")
        settings(main)
        // the account & security row shows on pads only (package io.zaltevia.pad); the menu itself is reached as that row does
        Navigation.findNavController(main, R.id.fragment_main).navigate(R.id.accountFragment)
        AppHost.idle()
        tap(main.findViewById(R.id.cl_private_setting))
        val sms = main.findViewById<View>(R.id.iv_sms_switch)
        val was = sms.isSelected
        tap(sms)
        // The expected stored value is the flip of the switch's state before the tap: a selected
        // switch stores 0, an unselected one stores 1.
        val want = if (was) "0" else "1"
        AppHost.await { AppDatabase.getInstance(app).appConfigDao().getConfigById("marketingSMS")?.value == want }
        // reload: the local table is rewritten from the stand-in
        AppDatabase.getInstance(app).appConfigDao().insertSingle(AppConfig().apply { key = "marketingSMS"; value = if (was) "1" else "0" })
        io.zaltevia.event.FEvent.get<Unit>("USER_REFRESH").post(Unit)
        AppHost.await { AppDatabase.getInstance(app).appConfigDao().getConfigById("marketingSMS")?.value == want }
    }
}

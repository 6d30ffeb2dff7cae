/*
 * Checks the launcher start both ways under Robolectric. A first run shows the privacy dialog,
 * then after agreeing and passing the guide, the main screen is up with its presenter and the
 * guide flag is saved. A later run goes straight to main with no dialog. pointAtBackend runs once
 * for the class, and AppHost.started runs before each test on that test's fresh Application.
 */
package io.zaltevia.car

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.home.PrivacyFragment
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.car.splash.SplashActivity
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun firstRunShowsPrivacyThenGuideThenMain() {
        // Built before firstRun so the dialog is checked on a splash of its own; firstRun builds
        // another one through agree.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(AppHost.dialog(splash) is PrivacyFragment)
        assertTrue(app is FApplication)

        val main = AppHost.firstRun(app)
        assertTrue(SharePreferencesUtil.getInstance().getBoolean("APP_CONFIG", "sp_show_guide", false))
        assertNotNull(main.findViewById(R.id.view_bottom))
        assertNotNull((main as MainActivity).presenter)
    }

    @Test
    fun laterRunGoesStraightToMain() {
        // Completes a first run so that the splash built next starts as a later run.
        AppHost.firstRun(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(AppHost.dialog(splash))
        // The splash finishes itself and asks for MainActivity, which follow then starts.
        assertTrue(splash.isFinishing)
        assertTrue(AppHost.follow(app) is MainActivity)
    }
}

/*
 * Checks that risk control follows the server's riskSwitch. With the switch off, login requests
 * carry no risk headers and AntiMain holds no user. After the switch is turned on and the config
 * read again, login carries the local-id and one-id headers, and AntiMain's user id becomes
 * FdUserManager's.
 */
package io.zaltevia.riskcontrol

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.inno.innosdk.pb.AntiMain
import io.zaltevia.car.AppHost
import io.zaltevia.common.user.FdUserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RiskControlManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun withTheServerSwitchOnRequestsCarryTheDeviceIdsAndTheUserIsBound() {
        // The switch is set before firstRun so that the app's first config read already sees
        // "off".
        AppHost.backend.setConfig("riskSwitch", "off")
        val main = AppHost.firstRun(app)
        // A request to the config path shows the "off" value has been fetched before login.
        AppHost.await { AppHost.backend.lastHeader("resource/v100/getResourcesData", "User-Agent") != null }
        // switch off: no risk headers
        AppHost.login(main, "13800002222")
        assertNull(AppHost.backend.lastHeader("loginByMobile", "X-ZALTEVIA-APP-LID"))
        assertNull(AntiMain.getUserId())

        // the server turns it on: the next config read switches the headers and the binding on
        AppHost.backend.setConfig("riskSwitch", "on")
        // The config is read again on demand here; canInit turning true shows the new value has
        // been applied.
        main.presenter.getConfigs()
        AppHost.await { RiskControlManager.canInit() }
        AppHost.login(main, "13800003333")
        // the local id the SDK stand-in made after consent; the one-id service can't be reached, so that id is empty
        assertEquals(AntiMain.getLocalid(app), AppHost.backend.lastHeader("loginByMobile", "X-ZALTEVIA-APP-LID"))
        assertEquals("", AppHost.backend.lastHeader("loginByMobile", "X-ZALTEVIA-APP-ONEID"))
        // The user id may be bound after login returns, so the match is awaited.
        AppHost.await { AntiMain.getUserId() == FdUserManager.getUserId() }
    }
}

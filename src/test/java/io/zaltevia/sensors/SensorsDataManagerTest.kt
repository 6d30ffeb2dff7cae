/*
 * Checks the analytics events the app logs and the user attached to each. Before login, the start
 * page and home page events carry no user. The login-finish event carries the encrypted uid, and
 * so does a later play start. tracked parses Robolectric's captured log lines into (event, user)
 * pairs.
 */
package io.zaltevia.sensors

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.event.FEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class SensorsDataManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /** "sensors track <event> user=<id> ..." lines the analytics stand-in logged, as (event, user). */
    private fun tracked() = ShadowLog.getLogs().mapNotNull { Regex("sensors track (\\S+) user=(\\S+)").find(it.msg) }
        .map { it.groupValues[1] to it.groupValues[2] }

    @Test
    fun screenPointsReachTheAnalyticsStandInWithTheUser() {
        val main = AppHost.firstRun(app)
        AppHost.booksShown(main)
        AppHost.await { tracked().any { it.first == "carapp_home_0_show" } }
        // Before login, the user field is logged as the text "null".
        assertTrue(tracked().any { it.first == "carapp_startpage_0_show" && it.second == "null" })

        AppHost.login(main, "13800004444")
        val uid = FdUserManager.getEncryptedUid()
        // The login event already carries the new uid by the time login returns, since it is
        // checked without waiting.
        assertTrue(tracked().contains("carapp_login_finish" to uid))

        FEvent.get<Unit>("RECOMMEND_PLAY_FIRST").post(Unit)
        PlayerHost.await { tracked().any { it.first == "control_play_start" } }
        // Only the last play-start event is compared, so any earlier one in the captured log is
        // not looked at.
        assertEquals(uid, tracked().last { it.first == "control_play_start" }.second)
    }
}

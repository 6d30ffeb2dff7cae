/*
 * Checks how FdUserManager turns a stored user's status into a role and a VIP flag. Each case
 * stores a user through updateUser, then reads back getUserRole and isUserVip as a pair. The last
 * case shows an empty token overriding whatever status is stored. AppHost is pointed at its
 * backend once per class and started again before each test.
 */
package io.zaltevia.common.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.datase.bean.User
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdUserManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun eachStatusMapsToItsRoleAndVipFlag() {
        // Of the statuses checked, only 1 and 3 give VIP. Both 5 and the unlisted 9 are expected
        // to come back as OTHER.
        val expected = mapOf(
            0 to (FdUserRole.NO_VIP to false), 1 to (FdUserRole.EXPERIENCE to true),
            2 to (FdUserRole.EXPERIENCE_EXPIRED to false), 3 to (FdUserRole.VIP to true),
            4 to (FdUserRole.VIP_EXPIRED to false), 5 to (FdUserRole.OTHER to false),
            6 to (FdUserRole.NON_LOGIN to false), 9 to (FdUserRole.OTHER to false),
        )
        for ((status, roleAndVip) in expected) {
            // Each user gets a non-empty token ("t-0", "t-1" and so on), so the status alone
            // decides the result. Every update is read straight back, so it replaces the state
            // left by the one before.
            FdUserManager.updateUser(User().apply { token = "t-$status"; userStatus = status })
            assertEquals("status $status", roleAndVip, FdUserManager.getUserRole() to FdUserManager.isUserVip())
        }
        // without a token the stored status no longer counts
        FdUserManager.updateUser(User().apply { token = ""; userStatus = 3 })
        assertEquals(FdUserRole.NON_LOGIN to false, FdUserManager.getUserRole() to FdUserManager.isUserVip())
    }
}

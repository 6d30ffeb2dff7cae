/*
 * Shows and hides the loading dialog from both the main activity and the fragment on top of its
 * navigation host, running the same checks for each of the two.
 */
package io.zaltevia.common.base

import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.R
import io.zaltevia.view.dialog.LoadingDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** BaseActivity.showDialog() and BaseFragment.showDialog(msg) show the loading dialog; hideDialog() takes it away. */
@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun activityAndFragmentShowAndHideTheLoadingDialog() {
        val main = AppHost.firstRun(app)
        // The home fragment is the nav host's primary navigation fragment, cast to BaseFragment
        // with its three type arguments left open.
        val home = (main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as BaseFragment<*, *, *>
        // Each pair holds a show and its matching hide, so the activity and the fragment go
        // through the identical sequence.
        for ((show, hide) in listOf<Pair<() -> Unit, () -> Unit>>({ main.showDialog() } to { main.hideDialog() },
                { home.showDialog("") } to { home.hideDialog() })) {
            show()
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog must be a LoadingDialog and already showing right after show(), with no
            // looper idle in between.
            assertTrue(dialog is LoadingDialog && dialog.isShowing)
            show()                                                  // one at a time
            // Identity rather than equality: a second show must reuse the dialog already showing,
            // not create another one.
            assertTrue(ShadowDialog.getLatestDialog() === dialog)
            hide()
            assertFalse(dialog.isShowing)
        }
    }
}

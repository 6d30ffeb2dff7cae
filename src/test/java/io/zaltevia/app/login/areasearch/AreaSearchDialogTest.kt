/*
 * Checks the area-code search dialog on the SMS login page. Typed text filters the region list, no
 * match empties it with a toast, clearing the text restores every region, and a picked region's
 * code reaches the page after confirm.
 */
package io.zaltevia.app.login.areasearch

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.app.login.R
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.car.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AreaSearchDialogTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    private fun shown(list: RecyclerView): List<String> {
        AppHost.idle()
        // The RecyclerView makes row views only once laid out. A 100000-pixel height leaves room
        // for every row, so childCount equals the filtered count.
        list.measure(0, 0); list.layout(0, 0, 1000, 100000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.login_region_name).text.toString() }
    }

    @Test
    fun typedTextFiltersTheRegionsAndThePickedCodeReachesTheSmsPage() {
        val main = AppHost.firstRun(app)
        LoginHelper.startLogin(main)
        val login = AppHost.follow(app)!!
        // Switches the login screen to the SMS page, where the area-code row is.
        login.findViewById<View>(R.id.tv_other).performClick()
        AppHost.idle()
        login.findViewById<View>(R.id.cl_area).performClick()
        AppHost.idle()
        val dialog = AppHost.dialog(login) as AreaSearchDialog
        val root = dialog.requireView()
        val list = root.findViewById<RecyclerView>(R.id.rv_region)
        val input = root.findViewById<EditText>(R.id.input_area_code)
        // Full list size, used to check that clearing the text brings every region back.
        val all = shown(list).size

        input.setText("没有这个地方")
        assertEquals(emptyList<String>(), shown(list))
        assertEquals("找不到所搜索的国家", ShadowToast.getLatestToast().view!!.findViewById<TextView>(io.zaltevia.lib_core.R.id.toast_text).text)

        input.setText("中国")
        // Every region whose name contains the text is kept, in exactly this order.
        assertEquals(listOf("+86 中国", "+853 中国澳门", "+886 中国台湾", "+852 中国香港"), shown(list))
        input.setText("")
        assertEquals(all, shown(list).size)

        input.setText("香港")
        assertEquals(listOf("+852 中国香港"), shown(list))
        // Tapping the row's name picks it; confirm then closes the dialog.
        list.getChildAt(0).findViewById<View>(R.id.login_region_name).performClick()
        root.findViewById<View>(R.id.tv_confirm).performClick()
        AppHost.idle()
        assertNull(AppHost.dialog(login))
        // The picked code, +852, now shows on the SMS page.
        assertEquals("+852", login.findViewById<TextView>(R.id.tv_area_code).text.toString())
    }
}

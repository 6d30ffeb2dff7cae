package io.zaltevia.app.privacy

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import io.zaltevia.app.privacy.common.PrivacyHelper
import io.zaltevia.app.privacy.detail.PrivacyDetailActivity
import io.zaltevia.app.privacy.main.PrivacyMainActivity
import io.zaltevia.car.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyAuditTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    private fun rows(detail: PrivacyDetailActivity): List<String> {
        val list = detail.findViewById<RecyclerView>(R.id.rv_privacy_detail)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_privacy_item).text.toString() }
    }

    @Test
    fun testPageCallsAreListedWithTheirCountsAndKeptAcrossRuns() {
        val main = AppHost.firstRun(app)
        // this build's channel (none stamped in the APK) is not a test channel: no entry on the main screen
        assertEquals(View.GONE, main.findViewById<View>(io.zaltevia.car.R.id.bt_test).visibility)

        ARouter.getInstance().build("/privacy/PrivacyTestActivity").navigation()
        val test = AppHost.follow(app) as PrivacyMainActivity
        test.findViewById<View>(R.id.btn_device_id).performClick()
        test.findViewById<View>(R.id.btn_iccid).performClick()
        test.findViewById<View>(R.id.btn_iccid).performClick()
        test.findViewById<View>(R.id.btn_imsi).performClick()
        test.findViewById<View>(R.id.btn_force_finish).performClick()
        val detail = AppHost.follow(app) as PrivacyDetailActivity

        val text = detail.findViewById<TextView>(R.id.tv_name).text.toString()
        val total = PrivacyHelper.privacyList.size
        assertTrue(text, text.startsWith("总次数:$total\n"))
        assertTrue(text, text.contains("名称：getAndroidId   未命中缓存：1   命中缓存：0   同意前调用： 0次"))
        assertTrue(text, text.contains("名称：getSimSerialNumber   未命中缓存：2   命中缓存：0   同意前调用： 0次"))
        assertTrue(rows(detail).toString(), rows(detail).containsAll(listOf("getAndroidId  读取ANDROID_ID  次数：1",
            "getSimSerialNumber  读取ICCID  次数：2")))

        // the app saves its counts when it goes to the background (a device never calls onTerminate); the next run's detail page still lists them
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        PrivacyHelper.privacyList.clear()
        ARouter.getInstance().build("/privacy/PrivacyDetailActivity").navigation()
        val later = AppHost.follow(app) as PrivacyDetailActivity
        assertTrue(rows(later).toString(), rows(later).contains("getSimSerialNumber  读取ICCID  次数：2"))
    }
}

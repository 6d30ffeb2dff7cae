package io.zaltevia.car

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.zaltevia.car.home.PrivacyFragment
import io.zaltevia.car.mvp.view.MainActivity
import io.zaltevia.car.splash.SplashActivity
import io.zaltevia.guide.NewGuideActivity
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import io.zaltevia.app.network.NetConstants
import io.zaltevia.common.media.service.AudioService
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import java.io.File

/**
 * The host's part of a start under Robolectric, for the start command and the tests: the backend
 * stand-in, the app's host settings pointed at it, the route list that a device reads from the
 * APK's dex, and starting each activity the app starts, as Android would.
 */
object AppHost {
    val backend: BackendStub by lazy { BackendStub(0).start() }

    /** Before the Application is created: the app's host variables name the stand-in. */
    fun pointAtBackend() {
        val url = backend.baseUrl()
        NetConstants.API_BASE_URL = url
        NetConstants.API_JAVA_HOST = url
        NetConstants.API_PUBLIC_JAVA_HOST = url
        NetConstants.SERVER_NOTICE = url
        NetConstants.API_WECHAT_HOST = url
    }

    /** After the Application is created. */
    fun started(app: Application) {
        RetrofitUrlManager.getInstance().putDomain("HOST_KEY_DATA", backend.baseUrl())
        val dir = File(javaClass.classLoader!!.getResource("com/alibaba/android/arouter/routes")!!.toURI())
        val routes = dir.list()!!.map { "com.alibaba.android.arouter.routes." + it.removeSuffix(".class") }.toSet()
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", routes).commit()
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // a test's new Application replaces the one an earlier test in this JVM started ARouter with
        router.getDeclaredMethod("init", Application::class.java).apply { isAccessible = true }.invoke(null, app)
        LogisticsCenter.init(app, DefaultPoolExecutor.getInstance())
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        // the player service, created as Android creates it on the app's first bind
        val audio = Robolectric.buildService(AudioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java),
            audio.onBind(Intent(app, AudioService::class.java)))
    }

    /** Creates and starts each service the app asked Android to start. */
    fun services(app: Application) {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            Robolectric.buildService(cls, intent).create().startCommand(0, 1)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the app's network and IO threads are real), for at most 10 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts the activity the app asked Android to start last, or returns null when it asked none. */
    fun follow(app: Application): Activity? {
        idle()
        services(app)
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle(); services(app) }
    }

    /** The first run from the launcher: agree to the privacy dialog and go through the guide to the main screen. */
    fun firstRun(app: Application): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (dialog(splash) as PrivacyFragment).requireView().findViewById<View>(R.id.tv_agree).performClick()
        val guide = follow(app) as NewGuideActivity
        val pager = guide.findViewById<ViewPager2>(R.id.vp_main)
        pager.setCurrentItem(2, false)
        idle()
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!
            .itemView.findViewById<View>(R.id.tv_start).performClick()
        return follow(app) as MainActivity
    }

    /** Saves what the activity's window shows, with its dialog on top, as a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog(activity)?.dialog?.window?.decorView?.let {
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun dialog(activity: Activity): DialogFragment? = (activity as? FragmentActivity)?.supportFragmentManager
        ?.fragments?.filterIsInstance<DialogFragment>()?.firstOrNull { it.dialog?.isShowing == true }
}

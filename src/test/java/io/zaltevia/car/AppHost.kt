/*
 * Sets up a Robolectric process the way a device start would, and lets tests walk the app's
 * screens against the BackendStub. pointAtBackend must run before the Application is created, and
 * started must run after it in every test. A test then moves between screens by tapping views and
 * calling follow, which idles the looper and starts whatever activities and services the app asked
 * for. The running map is shared: started puts the bound AudioService in it, and services adds
 * each started service once. firstRun, agree, login and listened chain the app's own flows and
 * Retrofit calls on top of this.
 */
package io.zaltevia.car

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.tencent.wecarcontrol.ClientSdkService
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
    /**
     * Lazy, so the BackendStub is started on first use and shared afterwards by every caller of
     * AppHost.
     */
    val backend: BackendStub by lazy { BackendStub(0).start() }

    /** Before the Application is created: the app's host variables name the stand-in. */
    fun pointAtBackend() {
        // Every host constant gets the same base url, so all of the app's hosts reach the one
        // stub.
        val url = backend.baseUrl()
        NetConstants.API_BASE_URL = url
        NetConstants.API_JAVA_HOST = url
        NetConstants.API_PUBLIC_JAVA_HOST = url
        NetConstants.SERVER_NOTICE = url
        NetConstants.API_WECHAT_HOST = url
    }

    /** After the Application is created. */
    fun started(app: Application) {
        // 850 ms is 50 ms over the 800 ms gap the guard enforces (see PlayerHost.click).
        Thread.sleep(850) // the app's click guard is process-wide and reads the wall clock: an earlier test's last tap
        // Android creates the manifest's content providers as the process starts (androidx.startup's among them); Robolectric on first use
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers
            ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        // Maps the HOST_KEY_DATA domain to the stub; agree maps it again after the app's
        // lifecycles have set it.
        RetrofitUrlManager.getInstance().putDomain("HOST_KEY_DATA", backend.baseUrl())
        // Lists the generated route classes from the test classpath; the !! makes a missing routes
        // package fail here at once.
        val dir = File(javaClass.classLoader!!.getResource("com/alibaba/android/arouter/routes")!!.toURI())
        // A file X.class becomes com.alibaba.android.arouter.routes.X, one entry per generated
        // route class.
        val routes = dir.list()!!.map { "com.alibaba.android.arouter.routes." + it.removeSuffix(".class") }.toSet()
        // commit writes synchronously, so the set is stored before the init below reads it.
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", routes).commit()
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // a test's new Application replaces the one an earlier test in this JVM started ARouter with
        // a test channel's ARouter (debug) lists the dex on each init: here it reads the list above as a release one does
        val debug = router.getDeclaredField("debuggable").apply { isAccessible = true }
        // The flag's value is saved and put back after LogisticsCenter.init, so only the route
        // loading sees false; afterInit runs after it is restored.
        val debugging = debug.getBoolean(null)
        debug.setBoolean(null, false)
        router.getDeclaredMethod("init", Application::class.java).apply { isAccessible = true }.invoke(null, app)
        LogisticsCenter.init(app, DefaultPoolExecutor.getInstance())
        debug.setBoolean(null, debugging)
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        // the player service, created as Android creates it on the app's first bind
        val audio = Robolectric.buildService(AudioService::class.java).create().get()
        // Cleared on each start so no service from an earlier test's Application is reused; the
        // player service goes back in at once because services skips it.
        running.clear()
        running[AudioService::class.java] = audio
        // A bind to the AudioService component now returns this instance's binder, without a
        // start.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java),
            audio.onBind(Intent(app, AudioService::class.java)))
        // the voice assistant, another app on the head unit: its service answers the client SDK's action
        val sdk = Intent("com.tencent.external.clientsdk")
        val name = ComponentName("com.tencent.wecarcontrol", ClientSdkService::class.java.name)
        // Registers the assistant's component with an intent filter for the SDK action, so the
        // app's implicit bind resolves to it.
        shadowOf(app.packageManager).apply { addServiceIfNotPresent(name); addIntentFilterForService(name, android.content.IntentFilter(sdk.action)) }
        assistant = Robolectric.buildService(ClientSdkService::class.java).create().get()
        // The bind for that intent, with its component set, returns the created service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(sdk).setComponent(name), name, assistant.onBind(sdk))
    }

    /** The voice assistant's service the app binds (its stand-in). */
    lateinit var assistant: ClientSdkService

    /**
     * Service class to its one instance; filled by started and services, read by service.
     */
    private val running = mutableMapOf<Class<*>, Service>()

    /** The running instance of a service the app started (see [services]). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Service> service(cls: Class<T>): T = running[cls] as T

    /**
     * Starts each service the app asked Android to start (Robolectric lists its binds there too):
     * created once, as Android creates a service once; the bound player service only by its bind.
     */
    fun services(app: Application) {
        // Drains Robolectric's queue of started-service intents; each nextStartedService call
        // removes one, so the loop ends when the queue is empty.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            // AudioService already runs from started, so its intents get no second instance and no
            // onStartCommand.
            if (cls == AudioService::class.java) continue
            // The first intent for a class builds and creates the service with that intent; every
            // intent, the first included, then gets onStartCommand with flags 0 and startId 1.
            running.getOrPut(cls) { Robolectric.buildService(cls, intent).create().get() }.onStartCommand(intent, 0, 1)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the app's network and IO threads are real), for at most 30 s. */
    fun await(done: () -> Boolean) {
        // A wall-clock deadline: the looper is idled and the condition checked before each 20 ms
        // real sleep, so a condition that already holds returns without sleeping.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts the activity the app asked Android to start last, or returns null when it asked none. */
    fun follow(app: Application): Activity? {
        // Idles and drains services first, so an activity start posted to the looper or asked for
        // by a service is queued before the queue is read.
        idle()
        services(app)
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs create, start, postCreate, resume and visible; idling and draining services
        // afterwards lets the new activity's posted work finish before the caller looks.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle(); services(app) }
    }

    /** Agrees to the privacy dialog the launcher shows; the key-data host the app's lifecycles then set names the stand-in again. */
    fun agree(): SplashActivity {
        // A fresh SplashActivity; its dialog must be a PrivacyFragment, so the cast fails on a
        // later run where none is shown.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (dialog(splash) as PrivacyFragment).requireView().findViewById<View>(R.id.tv_agree).performClick()
        RetrofitUrlManager.getInstance().putDomain("HOST_KEY_DATA", backend.baseUrl())
        return splash
    }

    /** The first run from the launcher: agree to the privacy dialog and go through the guide to the main screen. */
    fun firstRun(app: Application): MainActivity {
        // Works only on a first run, because agree needs the privacy dialog to show.
        agree()
        val guide = follow(app) as NewGuideActivity
        val pager = guide.findViewById<ViewPager2>(R.id.vp_main)
        // Jumps to the third page without animation; the idle lets ViewPager2's inner RecyclerView
        // bind that page so its holder can be found.
        pager.setCurrentItem(2, false)
        idle()
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!
            .itemView.findViewById<View>(R.id.tv_start).performClick()
        return follow(app) as MainActivity
    }

    /** Saves what the activity's window shows, with its dialog on top, as a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        // The bitmap takes the decor's laid-out size; a decor with width or height 0 makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog(activity)?.dialog?.window?.decorView?.let {
            // The dialog window is drawn centred over the decor, e.g. a 600x400 dialog on a
            // 1920x720 decor is offset by 660 and 160.
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Opens Settings over the main graph's current page and goes back, as the user's back key does; the page's view is recreated. */
    fun returnFromSettings(activity: FragmentActivity) {
        androidx.navigation.Navigation.findNavController(activity, R.id.fragment_main).navigate(R.id.settingFragment)
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Waits until a list on the activity's screen shows books from the stand-in (the home page's recommendations). */
    fun booksShown(activity: Activity) = await { books(activity.window.decorView) }

    /**
     * Depth-first over the view tree: true once any RecyclerView has a PagingDataAdapter whose
     * current snapshot holds a CommonItemBean; an empty or still-loading list counts as false.
     */
    private fun books(v: View): Boolean = (v as? RecyclerView)?.adapter.let { it is androidx.paging.PagingDataAdapter<*, *> &&
        it.snapshot().items.any { item -> item is io.zaltevia.car.common.item.CommonItemBean } } ||
        v is android.view.ViewGroup && (0 until v.childCount).any { books(v.getChildAt(it)) }

    /**
     * Only the activity's top-level fragments are searched; an activity that is not a
     * FragmentActivity gives null.
     */
    fun dialog(activity: Activity): DialogFragment? = (activity as? FragmentActivity)?.supportFragmentManager
        ?.fragments?.filterIsInstance<DialogFragment>()?.firstOrNull { it.dialog?.isShowing == true }

    /** Waits until a tap's book reached the player: the ready media holds its detail and AudioService was asked to start its audio. */
    fun startedPlaying(app: Application, bookId: Long) = await {
        val ready = io.zaltevia.common.media.helper.MediaMachine.readyMedia
        // All three must hold at once: the ready media names the book, its url contains the
        // fragment's wav path, and some broadcast asked AudioService with action 1 for that same
        // url.
        ready.bookId == bookId && ready.totalMediaUrl.orEmpty().contains("/audio/${ready.fragmentId}.wav") &&
            shadowOf(app).broadcastIntents.any { it.action == AudioService.REQUEST_INTENT_ACTION &&
                it.getIntExtra(AudioService.IntentExtra.ACTION, 0) == 1 && it.getStringExtra(AudioService.IntentExtra.AUDIO_URL) == ready.totalMediaUrl }
    }

    /** Logs in through the app's SMS login calls with the code the stand-in issued, then LoginHelper.onLoginSuccess; returns the token. */
    fun login(activity: Activity, phone: String): String {
        val api = io.zaltevia.common.user.FdUserManager.baseModelEntry.provideIRepositoryManager()
            .obtainRetrofitService(io.zaltevia.app.login.http.LoginApi::class.java)
        // Three calls in order, each made synchronous on the test thread by blockingFirst: a
        // ticket from the send-status call, the SMS request with that ticket, then login with the
        // code the stub recorded for the phone.
        val ticket = api.getGeeTestSendMsgStatus(mapOf("mobile" to phone, "areaCode" to "86", "source" to "car")).blockingFirst().smsToken
        api.getSendVerityCode(io.zaltevia.app.login.entity.SendVerityCodeReqEntity().apply { mobile = phone; token = ticket; areaCode = "86" }).blockingFirst()
        val user = api.loginByCode(io.zaltevia.app.login.entity.VerityCodeLoginReqEntity().apply {
            mobile = phone; verificationCode = backend.lastSmsCode(phone); areaCode = "86" }).blockingFirst().data
        io.zaltevia.app.login.helper.LoginHelper.onLoginSuccess(activity, user)
        // Lets work that onLoginSuccess posted to the main looper run before the token is
        // returned.
        idle()
        return user.token
    }

    /** The stand-in hears, through the app's key-data upload call, that the user of [token] listened to [bookId] just now. */
    fun listened(token: String, bookId: Long) {
        // Sends one play-time record ending now, built as a plain map rather than as one of the
        // app's request types.
        io.zaltevia.common.user.FdUserManager.baseModelEntry.provideIRepositoryManager()
            .obtainRetrofitService(io.zaltevia.keydata.api.UploadKeyDataApi::class.java)
            .upload(mapOf("appId" to "2001", "token" to token, "id" to bookId,
                "playTimeRecords" to listOf(mapOf("endPos" to 60, "endTime" to System.currentTimeMillis())))).blockingFirst()
    }

    /** The text of the last toast the app showed, HdToast's own toast view included. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.let { t ->
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
            ?: t.view?.findViewById<android.widget.TextView>(io.zaltevia.lib_core.R.id.toast_text)?.text?.toString()
    }
}

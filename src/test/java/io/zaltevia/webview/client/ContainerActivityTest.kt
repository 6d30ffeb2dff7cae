/*
 * Opens ContainerActivity through its ARouter path with a URL, then inspects the WebView through
 * its Robolectric shadow. It checks the loaded URL, the title, and the loading overlay driven by
 * the WebViewClient callbacks. Back must step through history before finishing. It also checks the
 * AndroidWebView bridge, script evaluation, and the file chooser's round trip through
 * startActivityForResult. open and back are the shared steps of both tests.
 */
package io.zaltevia.webview.client

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import io.zaltevia.car.AppHost
import io.zaltevia.webview.R
import io.zaltevia.webview.common.AndroidInterface
import io.zaltevia.webview.simple.SimpleWebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric's WebView renders nothing and runs no JS: these tests show what the app asks of it
 * (the URL loaded, the clients and the bridge installed, history walked back, script evaluated).
 */
@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /**
     * firstRun brings up the app first, so the route is navigated from a running app; follow
     * returns the activity that navigation started.
     */
    private fun open(url: String): ContainerActivity {
        AppHost.firstRun(app)
        ARouter.getInstance().build("/web/ContainerActivity").withString("ARGUMENT_URL", url).navigation()
        return AppHost.follow(app) as ContainerActivity
    }

    /**
     * Sends both halves of a back press, then idles so any posted handling has run.
     */
    private fun back(activity: Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.idle()
    }

    @Test
    fun showsTheGivenPageWithItsTitleAndOverlayAndBackWalksItsHistoryBeforeLeaving() {
        val page = AppHost.backend.baseUrl() + "pay/qr"
        val activity = open(page)
        val fragment = activity.mFragment as SimpleWebFragment
        // The WebView is reached through the fragment's AgentWeb, which created it.
        val web = fragment.getAgentWeb()!!.webCreator.webView
        val shadow = shadowOf(web)
        assertEquals(page, shadow.lastLoadedUrl)
        assertTrue(web.isAttachedToWindow)
        // For this URL the title bar is expected to show the login_protocol_title string.
        assertEquals(app.getString(R.string.login_protocol_title),
            activity.findViewById<View>(R.id.view_fdc_title).findViewById<TextView>(io.zaltevia.common.R.id.tv_title).text)

        val loading = activity.findViewById<View>(R.id.rl_loading)
        // The shadow returns the client the fragment installed, so calling it directly plays the
        // part of the page starting and finishing.
        shadow.webViewClient.onPageStarted(web, page, null)
        assertEquals(View.VISIBLE, loading.visibility)
        shadow.webViewClient.onPageFinished(web, page)
        assertEquals(View.GONE, loading.visibility)

        // the page followed a link: back returns to it, the next back leaves the container
        shadow.pushEntryToHistory(page)
        // Two history entries make exactly one step back possible.
        shadow.pushEntryToHistory(page + "?next=1")
        back(activity)
        // The first back is spent on WebView history: goBack is called once and the activity stays
        // open.
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(activity.isFinishing)
        back(activity)
        // The second back finds no history left, so goBack is not called again and the activity
        // finishes.
        assertEquals(1, shadow.goBackInvocations)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePageGetsTheJsBridgeScriptCallsAndChosenFiles() {
        val activity = open(AppHost.backend.baseUrl() + "pay/qr")
        val fragment = activity.mFragment as SimpleWebFragment
        val web = fragment.getAgentWeb()!!.webCreator.webView
        val shadow = shadowOf(web)

        // The bridge is looked up under the name the page uses and must hold the same fragment and
        // AgentWeb instances.
        val bridge = shadow.getJavascriptInterface("AndroidWebView") as AndroidInterface
        assertSame(fragment, bridge.rContext)
        assertSame(fragment.getAgentWeb(), bridge.rAgentWeb)

        fragment.callJs("onPlayState", "1")
        // callJs builds a call of the form name('arg') from its arguments and evaluates it.
        assertEquals("onPlayState('1')", shadow.lastEvaluatedJavascript)

        // <input type=file>: the chooser opens from the container and its pick goes back to the page
        var chosen: Array<Uri>? = null
        // A minimal FileChooserParams whose createIntent gives the ACTION_GET_CONTENT intent
        // checked below.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // By WebChromeClient's contract, true means the app took the request and will invoke the
        // callback.
        assertTrue(shadow.webChromeClient.onShowFileChooser(web, ValueCallback { chosen = it }, params))
        // The chooser must have been started for a result from this activity.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = Uri.parse("content://files/notes.txt")
        // Delivering the result hands the picked Uri to the callback as a one-element array.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), chosen?.toList())
    }
}

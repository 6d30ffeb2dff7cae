/*
 * Applies the app's WebView settings on top of the AgentWeb defaults. toSetting first lets the
 * base class configure the WebView, then adjusts image loading, file access, focus, geolocation
 * and the user agent, turns off over-scroll and removes three named JavaScript interfaces.
 * bindAgentWebSupport keeps the AgentWeb only through a soft reference, so it can be cleared under
 * memory pressure.
 */
package io.zaltevia.webview.config

import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import io.zaltevia.lib_core.kotlin.SoftRef
import java.lang.ref.SoftReference

class CustomSettings(activity: AppCompatActivity) : AbsAgentWebSettings() {
    var mAgentWebRef: SoftReference<AgentWeb>? = null

    private val contextSoftReference by SoftRef(activity)

    override fun bindAgentWebSupport(agentWeb: AgentWeb) {
        mAgentWebRef = SoftReference(agentWeb)
    }

    override fun toSetting(webView: WebView): IAgentWebSettings<*> {
        // The base call must come first so that the overrides below replace its values and are not
        // themselves overwritten.
        super.toSetting(webView)
        webSettings.apply {
            setBlockNetworkImage(false)
            setAllowFileAccess(true)
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            setNeedInitialFocus(true)
            setGeolocationEnabled(true)
            // Appends a marker to the current user agent instead of replacing it, so the default
            // string stays intact.
            setUserAgentString(userAgentString + " zaltevia/v2")
        }
        webView.overScrollMode = View.OVER_SCROLL_NEVER

        //移除系统默认注入的 JavaScript 接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
        return this
    }
}

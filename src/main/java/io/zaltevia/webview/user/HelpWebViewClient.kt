package io.zaltevia.webview.user

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.just.agentweb.MiddlewareWebClientBase

class HelpWebViewClient(
    val onStarted: (WebView, String, Bitmap?) -> Unit,
    val should: (WebView, WebResourceRequest) -> Boolean,
    val onFinish: (WebView, String) -> Unit
) : MiddlewareWebClientBase() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onFinish.invoke(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // onStarted runs before super here, whereas onFinish runs after super.
        onStarted.invoke(view, url, favicon)
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // should runs for every request; if it returns true the link is handled here, otherwise
        // super's result decides whether loading is overridden.
        return should.invoke(view, request) || super.shouldOverrideUrlLoading(view, request)
    }
}

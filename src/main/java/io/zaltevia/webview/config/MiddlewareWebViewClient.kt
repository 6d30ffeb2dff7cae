/*
 * Lets a caller hook page loading through three lambdas. Start and finish are passed to
 * loadStartFun and loadFinishFun, and each link request goes to shouldOverride before the rest of
 * the middleware chain sees it.
 */
package io.zaltevia.webview.config

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.MiddlewareWebClientBase

/**
 * Web-client middleware that reports page start and finish, and asks shouldOverride (with the url)
 * before a link is loaded: true keeps the WebView from loading it, false passes it on down the
 * chain.
 */
class MiddlewareWebViewClient(
    val loadFinishFun: (WebView?, String?) -> Unit,
    val loadStartFun: (WebView?, String?) -> Unit,
    val shouldOverride: (String?) -> Boolean
) : MiddlewareWebClientBase() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // The caller hears of the start before later middleware does.
        loadStartFun.invoke(view, url)
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        // Finish reaches the caller only after the chain has handled it.
        super.onPageFinished(view, url)
        loadFinishFun.invoke(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (shouldOverride.invoke(request.url?.toString())) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}

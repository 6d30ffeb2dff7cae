package io.zaltevia.webview.config

import android.webkit.WebViewClient

/**
 * Base WebViewClient handed to AgentWeb; it keeps WebView's default loading of every page.
 */
class CommonWebClient : WebViewClient()

package io.zaltevia.webview.config

import com.just.agentweb.MiddlewareWebChromeBase

/**
 * Chrome middleware installed by BaseWebFragment; every callback passes on down the chain.
 */
class MiddlewareChromeClient : MiddlewareWebChromeBase()

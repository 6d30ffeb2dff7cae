package io.zaltevia.webview.simple

import io.zaltevia.webview.base.view.IWebView

/**
 * <p>Description: 用于简单H5容器，比如用户协议等
 */
interface SimpleWebView : IWebView

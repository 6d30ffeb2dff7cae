/*
 * Forwards a WebView's page titles and file-chooser requests to callbacks that are set up through
 * the ListenerBuilder block. registerListener has to run before events arrive, because until the
 * lateinit listener is set each hook skips its callback. onShowFileChooser always returns true, so
 * the WebView waits for the registered handler to answer. The legacy openFileChooser overloads
 * pass an empty string as the second callback argument.
 */
package io.zaltevia.webview.user

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.just.agentweb.MiddlewareWebChromeBase

class FileChooserWebChromeClient : MiddlewareWebChromeBase() {

    private lateinit var mListener: ListenerBuilder

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        //web页面标题为空或者为url时，不回调标题
        if (title.isNullOrBlank() || title.contains("://")) {
            return
        }
        if (this::mListener.isInitialized) {
            mListener.onReceivedTitle?.invoke(view, title)
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        if (this::mListener.isInitialized) {
            mListener.onShowFileChooser?.invoke(filePathCallback)
        }
        // Returning true means the handler must eventually call filePathCallback, with null to
        // cancel, or the WebView will not open another chooser.
        return true
    }

    fun registerListener(listenerBuilder: ListenerBuilder.() -> Unit): FileChooserWebChromeClient {
        // Each call replaces the whole listener, so handlers from an earlier registration are
        // lost.
        mListener = ListenerBuilder().apply(listenerBuilder)
        return this
    }

    /**
     * 通知应用程序打开文件选择器
     *
     * @param uploadMsg 应用程序将上传生成消息
     */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
        if (this::mListener.isInitialized) {
            mListener.onOpenFileChooser?.invoke(uploadMsg, "")
        }
    }

    class ListenerBuilder {
        internal var onReceivedTitle: ((WebView, String) -> Unit)? = null
        internal var onShowFileChooser: ((ValueCallback<Array<Uri>>) -> Unit)? = null
        internal var onOpenFileChooser: ((ValueCallback<Uri>, String) -> Unit)? = null

        /**
         * The receiver lambda is stored as a plain (WebView, String) function, so the view is
         * passed as the first argument.
         */
        fun onReceivedTitle(action: WebView.(String) -> Unit) {
            onReceivedTitle = action
        }

        fun onShowFileChooser(action: (ValueCallback<Array<Uri>>) -> Unit) {
            onShowFileChooser = action
        }

        fun onOpenFileChooser(action: (ValueCallback<Uri>, String) -> Unit) {
            onOpenFileChooser = action
        }
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        openFileChooser(uploadMsg, "")
    }
}

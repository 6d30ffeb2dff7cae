/*
 * Chrome client that logs every page-load progress update and forwards each non-null page title to
 * the action callback given at construction, after the base class has handled the title.
 */
package io.zaltevia.webview.config

import android.annotation.SuppressLint
import android.webkit.WebView
import com.just.agentweb.WebChromeClient
import io.zaltevia.lib_core.log.FLog

class CommonWebChromeClient(val action: (String) -> Unit) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        FLog.i("onProgressChanged:$newProgress  view:$view")
    }

    @SuppressLint("SetTextI18n")
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        title?.let {
            action.invoke(it)
        }
    }
}

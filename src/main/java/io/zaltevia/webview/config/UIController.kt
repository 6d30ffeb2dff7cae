/*
 * UI controller that leaves select-item prompts and message display to the AgentWeb base
 * implementation. Its only extra behaviour is logging the text of every message it is asked to
 * show.
 */
package io.zaltevia.webview.config

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.webkit.WebView
import com.just.agentweb.AgentWebUIControllerImplBase

class UIController(mActivity: Activity) : AgentWebUIControllerImplBase() {
    private val mActivity:Activity = mActivity

    override fun onSelectItemsPrompt(
        view: WebView,
        url: String,
        items: Array<String>,
        callback: Handler.Callback
    ) {
        super.onSelectItemsPrompt(view, url, items, callback)
    }

    override fun onShowMessage(message: String, from: String) {
        super.onShowMessage(message, from)
        Log.i(TAG, "message:$message")
    }
}

/*
 * Base for classes that hold a view and an AgentWeb, each read through a SoftRef delegate, along
 * with a main-thread Handler and a Gson instance for subclasses.
 */
package io.zaltevia.webview.common

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import io.zaltevia.lib_core.base.IBaseView
import io.zaltevia.lib_core.kotlin.SoftRef

open class BaseAndroidInterface<V : IBaseView>(view: V, agentWeb: AgentWeb) {
    companion object {
        /**
         * A single Handler lives in the companion, so all instances share it.
         */
        val handler = Handler(Looper.getMainLooper())
    }

    open val commonJs: String = "AndroidWebView"
    val rContext by SoftRef(view)
    val rAgentWeb by SoftRef(agentWeb)

    val gson = Gson()

}

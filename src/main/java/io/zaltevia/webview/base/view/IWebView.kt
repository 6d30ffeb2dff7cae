/*
 * Contract for web screens: access to the embedded AgentWeb, plus title, login and JavaScript-call
 * actions.
 */
package io.zaltevia.webview.base.view

import com.just.agentweb.AgentWeb

import io.zaltevia.lib_core.base.IBaseView

interface IWebView : IBaseView {
    fun getAgentWeb(): AgentWeb?
    fun hideTitle()
    fun showTitle()
    fun showLoginActivity()
    fun callJs(method: String, parameter: String)
}

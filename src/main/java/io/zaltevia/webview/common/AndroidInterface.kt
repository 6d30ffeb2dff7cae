/*
 * Non-generic BaseAndroidInterface bound to IWebView, adding no members of its own.
 */
package io.zaltevia.webview.common

import com.just.agentweb.AgentWeb
import io.zaltevia.webview.base.view.IWebView

class AndroidInterface(context: IWebView, agentWeb: AgentWeb) :
    BaseAndroidInterface<IWebView>(context, agentWeb) {

}

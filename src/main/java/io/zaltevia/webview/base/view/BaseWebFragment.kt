/*
 * Abstract fragment that builds an AgentWeb view when url is set, adding settings, clients, a
 * permission interceptor, a file chooser and a JavaScript bridge before it loads the page. Pause,
 * resume, key presses and view destruction are passed on to that instance. When the page asks for
 * a file, the fragment stores the page's callback and opens a system content picker through the
 * activity. onActivityResult then hands back the chosen Uri or null. Subclasses can adjust the
 * builder and the parent view, and must implement initView.
 */
package io.zaltevia.webview.base.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

import io.zaltevia.common.base.BaseFragment
import io.zaltevia.webview.R
import io.zaltevia.webview.base.model.WebModel
import io.zaltevia.webview.base.presenter.BaseWebPresenter
import io.zaltevia.webview.config.CommonInterceptor
import io.zaltevia.webview.config.CommonWebChromeClient
import io.zaltevia.webview.config.CommonWebClient
import io.zaltevia.webview.config.CustomSettings
import io.zaltevia.webview.config.MiddlewareChromeClient
import io.zaltevia.webview.config.UIController
import io.zaltevia.webview.contract.FragmentKeyDown
import io.zaltevia.webview.common.AndroidInterface
import io.zaltevia.webview.user.FileChooserWebChromeClient

abstract class BaseWebFragment<P : BaseWebPresenter<V, WebModel>, V : IWebView> : BaseFragment<P, V, WebModel>(),
    IWebView,FragmentKeyDown {
    /**
     * Must be set before onViewCreated; if it is null, no AgentWeb is built and mAgentWeb stays
     * null.
     */
    open var url: String? = null
    /**
     * Updated from the chrome client's title callback.
     */
    var webTitle: String? = null

    var mAgentWeb: AgentWeb? = null

    /** The page's pending file choice; ContainerActivity hands the chooser's result to onActivityResult. */
    private var mFileCallback: ValueCallback<Array<Uri>>? = null

    override fun getAgentWeb(): AgentWeb? {
        return mAgentWeb
    }

    override fun onDestroyView() {
        // Destroys the WebView before the base teardown; if any link in the chain is null, the
        // call is skipped.
        mAgentWeb?.getWebCreator()?.getWebView()?.destroy()
        super.onDestroyView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns false when no AgentWeb exists, which reports the key as unhandled.
        return mAgentWeb?.handleKeyEvent(keyCode, event) ?: false
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    open fun getAgentWebParent(view: View): ViewGroup {
        // The cast throws ClassCastException if the given view is not a ViewGroup.
        return view as ViewGroup
    }

    open fun getParentView():View?{
        // Returning null makes onViewCreated use the fragment's root view as the AgentWeb parent.
        return null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url?.let {
            // configWeb receives the builder after the defaults below are set, so an override can
            // add to them or replace them before createAgentWeb runs.
            mAgentWeb = configWeb(AgentWeb.with(this).setAgentWebParent(
                getAgentWebParent(getParentView() ?: view),
                LinearLayout.LayoutParams(-1, -1)
            )
                .useDefaultIndicator(-1, 1)
                .setAgentWebWebSettings(CustomSettings(getActivityContext()))
                .setWebViewClient(CommonWebClient())
                .setWebChromeClient(CommonWebChromeClient {
                    webTitle = it
                })
                .setPermissionInterceptor(CommonInterceptor())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(activity?.let { it1 -> UIController(it1) })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .useMiddlewareWebChrome(MiddlewareChromeClient())
                .useMiddlewareWebChrome(FileChooserWebChromeClient().registerListener {
                    onShowFileChooser {
                        // Kept so onActivityResult can answer this request; a new request replaces
                        // an unanswered one.
                        mFileCallback = it
                        activity?.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT)
                            .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), REQUEST_FILE_CHOOSER)
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl())
                .createAgentWeb()
                .ready()
                .go(it)
            // the page's JS bridge, under its name (window.AndroidWebView)
            mAgentWeb?.let { web -> AndroidInterface(this, web).also { js -> web.webCreator.webView.addJavascriptInterface(js, js.commonJs) } }
        }
        // Runs whether or not a web view was built.
        initView(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // A cancelled pick or missing data sends null, which tells the WebView that no file
            // was chosen; clearing the field afterwards prevents a second delivery.
            mFileCallback?.onReceiveValue(data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) })
            mFileCallback = null
        }
    }

    companion object {
        const val REQUEST_FILE_CHOOSER = 0x4643
    }

    /**
     * Returns the builder unchanged by default.
     */
    open fun configWeb(commonBuilder:AgentWeb.CommonBuilder):AgentWeb.CommonBuilder{
        return commonBuilder;
    }
    /**
     * Called at the end of onViewCreated, after any AgentWeb setup.
     */
    abstract fun initView(container: View)
}

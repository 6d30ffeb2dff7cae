/*
 * Fragment that hosts a simple web page, taking its URL from the ARGUMENT_URL argument in
 * onCreate. onCreateView inflates the data-binding layout and stores the binding. getParentView,
 * initView and the web client callbacks all read that binding, so they must not run before
 * onCreateView. configWeb adds a middleware client that shows the loading overlay when a load
 * starts and hides it when a load finishes. callJs calls a named script function in the loaded
 * page with one string argument. The title and login hooks do nothing.
 */
package io.zaltevia.webview.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.just.agentweb.AgentWeb
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.webview.R
import io.zaltevia.webview.base.view.BaseWebFragment
import io.zaltevia.webview.config.MiddlewareWebViewClient
import io.zaltevia.webview.databinding.FragmentSimpleWebBinding

@AndroidEntryPoint
class SimpleWebFragment : Hilt_SimpleWebFragment<SimpleWebPresenter, SimpleWebView>(), SimpleWebView {

    /**
     * For example, the parameter a'b produces the script method('a\'b').
     */
    override fun callJs(method: String, parameter: String) {
        // Backslashes and apostrophes are escaped, so the parameter stays one string literal.
        mAgentWeb?.webCreator?.webView?.evaluateJavascript("$method('${parameter.replace("\\", "\\\\").replace("'", "\\'")}')", null)
    }

    private lateinit var mBinding: FragmentSimpleWebBinding

    override fun configWeb(commonBuilder: AgentWeb.CommonBuilder): AgentWeb.CommonBuilder {
        return commonBuilder.useMiddlewareWebClient(MiddlewareWebViewClient(loadFinishFun = { _, _ ->
            mBinding.rlLoading.visibility = View.GONE
        }, loadStartFun = { _, _ ->
            mBinding.rlLoading.visibility = View.VISIBLE
        }) {
            // The trailing lambda also shows the overlay and returns false to
            // MiddlewareWebViewClient.
            mBinding.rlLoading.visibility = View.VISIBLE
            false
        })
    }

    override fun initView(view: View) {
        mBinding.viewFdcTitle.setTitle(R.string.login_protocol_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // url stays null when the fragment has no arguments or the bundle has no such key.
        url = arguments?.getString("ARGUMENT_URL")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_simple_web, container, false
        )
        return mBinding.getRoot()
    }

    override fun getParentView(): FrameLayout {
        return mBinding.viewWebContainer
    }

    override fun showTitle() {
    }

    override fun hideTitle() {
    }

    override fun showLoginActivity() {
    }
}

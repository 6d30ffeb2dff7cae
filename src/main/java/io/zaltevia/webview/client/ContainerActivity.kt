/*
 * Hosts a web page inside a navigation graph and passes hardware key presses and activity results
 * on to whichever BaseWebFragment is currently alive. onCreate registers fragment lifecycle
 * callbacks before it sets the layout, then starts the graph with the ARGUMENT_URL intent extra as
 * its argument. The mFragment field is the shared state: the callbacks write it, and onKeyDown and
 * onActivityResult read it.
 */
package io.zaltevia.webview.client

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.webview.R
import io.zaltevia.webview.base.model.WebModel
import io.zaltevia.webview.base.view.BaseWebFragment
import io.zaltevia.webview.databinding.ActivitySimpleWebBinding
import io.zaltevia.webview.simple.SimpleWebPresenter
import io.zaltevia.webview.simple.SimpleWebView

@AndroidEntryPoint
@Route(path = "/web/ContainerActivity")
class ContainerActivity : Hilt_ContainerActivity<SimpleWebPresenter, SimpleWebView, WebModel>() {
    private lateinit var mBinding: ActivitySimpleWebBinding

    /**
     * Holds the most recently created web fragment, including nested ones because the callbacks
     * are recursive; it is null before creation and after destruction.
     */
    var mFragment: BaseWebFragment<*, *>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the activity's own handling; nothing is forwarded while no web fragment
        // exists.
        mFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav host creates the web page, so it is picked up here as it is created (and
        // dropped when destroyed) to receive keys and activity results.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is BaseWebFragment<*, *>) mFragment = f
            }

            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // The identity check means destroying an older fragment does not clear a newer one
                // that has already replaced it.
                if (f === mFragment) mFragment = null
            }
        }, true)
        val binding: ActivitySimpleWebBinding = DataBindingUtil
            .setContentView(this, R.layout.activity_simple_web)
        mBinding = binding

        // A missing extra gives null, which still goes into the graph's bundle as the URL
        // argument.
        val url = intent?.getStringExtra("ARGUMENT_URL")
        val navController = Navigation.findNavController(this, R.id.fragment_container)
        navController.setGraph(
            R.navigation.nav_graph_web, bundleOf(
                "ARGUMENT_URL" to url,
            )
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The key counts as consumed only when the fragment returns true; a null fragment or false
        // falls back to the default handling.
        return if (mFragment?.onKeyDown(keyCode, event) == true) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}

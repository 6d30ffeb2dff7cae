/*
 * Decides where a fresh launch goes. Until the user agrees to privacy, it shows PrivacyFragment.
 * After that it routes to the guide or the main screen, based on a stored flag. Each route
 * finishes the activity. Agreement comes back through onPrivacyAgree, which runs app init and
 * posts a device-id event before opening the guide. Of the view-interface methods, only the String
 * shortShow does anything.
 */
package io.zaltevia.car.splash

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.network.app.AppDelegate
import io.zaltevia.app.network.utils.FConfigUtils
import io.zaltevia.car.R
import io.zaltevia.car.home.PrivacyFragment
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.SharePreferencesUtil

@AndroidEntryPoint
class SplashActivity: AppCompatActivity(), SplashView, PrivacyFragment.OnPrivacyAgreeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // Task was only brought to the front, so this splash instance is not needed
        if ((Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT and intent.flags) != 0) {
            finish()
            return
        }
        setContentView(R.layout.activity_splash)
        // Written on every launch that gets past the brought-to-front check, before the privacy
        // state is looked at.
        SharePreferencesUtil.getInstance().putBoolean("APP_CONFIG", "sp_show_open_vip_guide", true)


        if (!FConfigUtils.isAgreePrivacy()) {
            val privacyFragment = PrivacyFragment(this)
            privacyFragment.show(supportFragmentManager, "PrivacyFragment")
        } else {
            // The default false means a missing key also sends the user to the guide; only a
            // stored true leads to MainActivity.
            val showGuide = SharePreferencesUtil.getInstance().getBoolean("APP_CONFIG", "sp_show_guide", false)
            if (!showGuide) {
                jumpToGuide()
            } else {
                jumpToMain()
            }
        }

    }

    /**
     * finish() after navigation takes the splash off the back stack, so Back from the next screen
     * does not come back here.
     */
    private fun jumpToGuide() {
        ARouter.getInstance().build("/guide/NewGuideActivity").navigation()
        finish()
    }

    private fun jumpToMain() {
        ARouter.getInstance().build("/app/MainActivity").navigation()
        finish()


    }

    /**
     * Called by PrivacyFragment on agreement, so app init and the device-id event only happen once
     * the user has agreed; after it the guide always opens, without checking sp_show_guide.
     */
    override fun onPrivacyAgree() {
        AppDelegate.executeInit(application)
        FEvent.get<Boolean>("NETWORK_DEVICE_ID").post(true)
        jumpToGuide()
    }

    // IBaseView: the splash shows no loading dialog or error state of its own.
    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Uses Toast.LENGTH_LONG; the resource-id overload below shows nothing.
     */
    override fun shortShow(pMessage: String?) {
        Toast.makeText(this, pMessage, Toast.LENGTH_LONG).show()
    }

    override fun shortShow(pMessageId: Int) {
    }

    override fun showDialog() {
    }

    override fun showDialog(pMessage: String?) {
    }

    override fun hideDialog() {
    }

    override fun showErrorMessage(pMessage: String?) {
    }

    override fun showErrorMessage(pMessageId: Int) {
    }
}

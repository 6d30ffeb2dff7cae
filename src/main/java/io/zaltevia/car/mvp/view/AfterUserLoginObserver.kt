/*
 * Handles the after-login jump event for MainActivity: only the banner source leads to navigation,
 * which waits until the activity is resumed, and exceptions caught around the launch are posted to
 * the crash reporter and printed.
 */
package io.zaltevia.car.mvp.view

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import com.tencent.bugly.crashreport.CrashReport

import io.zaltevia.car.R
import io.zaltevia.car.jump.JumpManager
import io.zaltevia.common.config.ApolloConfigManager

class AfterUserLoginObserver(val activity: MainActivity) : Observer<String> {
    override fun onChanged(s: String?) {
        try {
            if (s == JumpManager.JumpSource.SOURCE_BANNER) {
                activity.lifecycleScope.launchWhenResumed {
                    // An activityFlag of 1 from the config selects activityPayFragment, and any
                    // other value selects payFragment.
                    activity.findNavController(R.id.fragment_main).navigate(
                        if (ApolloConfigManager.getConfig()
                                .activityFlag == 1
                        ) R.id.activityPayFragment else R.id.payFragment
                    )
                }
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            e.printStackTrace()
        }
    }
}

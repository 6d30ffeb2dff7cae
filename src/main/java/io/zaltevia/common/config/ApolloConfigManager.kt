/*
 * Process-wide holder for three configs: activity prompts kept only in memory, and clock-activity
 * state and general config kept in memory and persisted in the "APP_CONFIG" preferences. Getters
 * load from preferences on first use and fall back to default beans when nothing is stored or the
 * read throws. Updates ignore null, keep a copy and persist the given object.
 */
package io.zaltevia.common.config

import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.SharePreferencesUtil

object ApolloConfigManager {

    private var mActivityConfig = ActivityDataBean()
    private var mClockActivityConfig: ClockActivityBean? = null
    private var mConfig: ConfigBean? = null

    fun getActivityConfig() = mActivityConfig

    fun getClockConfigBean(): ClockActivityBean {
        try {
            // Logged out, the cache is replaced by (false, false). Logged in, it is reused, or
            // read from preferences under the user id.
            mClockActivityConfig = if (FdUserManager.isLoggedIn) {
                mClockActivityConfig ?: SharePreferencesUtil.getInstance().get(App.instance, "APP_CONFIG", FdUserManager.getUserId(), ClockActivityBean::class.java)
            } else {
                ClockActivityBean(false, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Used when the read returned null or threw.
        return mClockActivityConfig ?: ClockActivityBean(false, false)
    }

    fun getConfig(): ConfigBean {
        try {
            mConfig = mConfig ?: SharePreferencesUtil.getInstance().get(App.instance, "APP_CONFIG", "config_response", ConfigBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mConfig ?: ConfigBean()
    }

    fun updateActivityConfig(activityDataBean: ActivityDataBean?) {
        activityDataBean?.let {
            // A copy, so later edits to the caller's object leave the stored config unchanged.
            mActivityConfig = it.copy()
        }
    }

    fun updateClockConfig(config: ClockActivityBean?) {
        config?.let {
            mClockActivityConfig = it.copy()
            // Stored under the current user id, matching the key getClockConfigBean reads.
            SharePreferencesUtil.getInstance().put("APP_CONFIG", FdUserManager.getUserId(), it)
        }
    }

    /**
     * 更新配置
     */
    fun updateConfig(config: ConfigBean?) {
        config?.let {
            mConfig = it.copy()
            SharePreferencesUtil.getInstance().put("APP_CONFIG", "config_response", it)
        }
    }
}

/*
 * Reads and writes a privacy-agreement flag in the APP_CONFIG preferences. It reads false until
 * saveAgreePrivacyStatus sets it to true, and nothing here sets it back.
 */
package io.zaltevia.app.network.utils

import io.zaltevia.lib_core.utils.SharePreferencesUtil

class FConfigUtils {
    companion object {

        @JvmStatic
        fun isAgreePrivacy(): Boolean {
            return SharePreferencesUtil.getInstance().getBoolean(APP_CONFIG, IS_AGREE_PRIVACY, false)
        }

        @JvmStatic
        fun saveAgreePrivacyStatus() {
            SharePreferencesUtil.getInstance().putBoolean(APP_CONFIG, IS_AGREE_PRIVACY, true)
        }
    }
}

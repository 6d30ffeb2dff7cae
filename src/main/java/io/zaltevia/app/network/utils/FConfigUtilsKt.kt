/*
 * Holds the preferences name and key that FConfigUtils uses for the privacy flag.
 */
package io.zaltevia.app.network.utils

const val APP_CONFIG = "APP_CONFIG"
const val IS_AGREE_PRIVACY = "is_agree_privacy"

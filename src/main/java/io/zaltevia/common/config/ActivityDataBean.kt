/*
 * Activity and gift prompt texts, both defaulting to empty strings.
 */
package io.zaltevia.common.config

data class ActivityDataBean(
    var activityPrompt: String = "",
    var giftPrompt: String = ""
)

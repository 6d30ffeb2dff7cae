/*
 * Immutable record of device and app details, each field held as a String.
 */
package io.zaltevia.webview.common

data class SystemInfo(
    val isNotifyOn: String,
    val version: String,
    val navBarHeight: String,
    val deviceId: String,
)

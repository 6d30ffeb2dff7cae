/*
 * Immutable record of a user's id, name and avatar, all stored as strings.
 */
package io.zaltevia.webview.common

data class UserInfo(
    val userId: String,
    val userName: String,
    val avatar: String,
)

/*
 * Permission interceptor whose intercept always returns false, whatever URL, permissions or action
 * it receives.
 */
package io.zaltevia.webview.config

import com.just.agentweb.PermissionInterceptor

class CommonInterceptor : PermissionInterceptor {
    override fun intercept(url: String?, permissions: Array<String?>?, action: String?): Boolean {
        return false
    }
}

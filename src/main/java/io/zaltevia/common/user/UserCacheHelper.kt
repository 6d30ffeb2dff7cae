/*
 * loadTime stays 0 until updateLoadTime runs and is kept only in memory.
 */
package io.zaltevia.common.user

/**
 * Remembers when the user info was last loaded from the server.
 */
object UserCacheHelper {
    var loadTime: Long = 0
        private set

    fun updateLoadTime() {
        loadTime = System.currentTimeMillis()
    }
}

/*
 * Keeps one process-wide Application for getApp, which returns null until init has run with a
 * usable context.
 */
package io.zaltevia.event.utils

import android.app.Application
import android.content.Context

/**
 * Holds the application the bus registers its broadcast receiver on.
 */
object AppUtils {
    private var sApplication: Application? = null

    @JvmStatic
    fun init(context: Context?) {
        if (context == null) {
            return
        }
        // Prefers applicationContext and falls back to the context itself; if neither is an
        // Application, the stored value becomes null, even over an earlier one.
        sApplication = context.applicationContext as? Application ?: context as? Application
    }

    @JvmStatic
    fun getApp(): Application? = sApplication
}

/*
 * Application base class that exposes itself as App.instance from attachBaseContext onward and
 * holds a process-wide flag read when choosing the toast style.
 */
package io.zaltevia.lib_core.global

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDexApplication

import kotlin.properties.Delegates

/**
 * 全局基类
 **/

open class App : MultiDexApplication() {
    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if this is read before attachBaseContext
         * assigns it.
         */
        var instance: Application by Delegates.notNull()
        var needSystemToast = false
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this
    }

}

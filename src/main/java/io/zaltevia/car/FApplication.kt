/*
 * Forwards the process's attach, create and terminate callbacks to a single AppDelegate.
 */
package io.zaltevia.car

import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import io.zaltevia.app.network.app.AppDelegate

/**
 * 应用入口：把生命周期交给 AppDelegate，由它分发到各模块的 ConfigModule
 */
@HiltAndroidApp
class FApplication : Hilt_FApplication() {
    private lateinit var appDelegate: AppDelegate

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Created here because attachBaseContext runs before onCreate, which the lateinit field
        // depends on; a null base throws.
        appDelegate = AppDelegate(base!!)
        appDelegate.attachBaseContext(this, base)
    }

    override fun onCreate() {
        super.onCreate()
        appDelegate.onCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        appDelegate.onTerminate(this)
    }
}

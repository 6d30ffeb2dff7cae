package io.zaltevia.app.network.app

import android.app.Application
import android.content.Context

/**
 * 管理 Application 的生命周期
 */
interface AppLifeCycles {
    /**
     * 在 [.onCreate] 之前调用
     */
    fun attachBaseContext(application: Application, base: Context?) {}

    /**
     * 当 App 创建时调用, 早于 [onCreate].
     */
    fun onAppRequired(application: Application) {}

    /**
     * 当 App 创建时调用.
     */
    fun onCreate(application: Application)

    /**
     * 当 App 终止时调用.
     */
    fun onTerminate(application: Application) {}
}

/*
 * Holds the cache path that AppDelegate records and tells whether the process is the app's main
 * one.
 */
@file:JvmName("AppDelegateKt")

package io.zaltevia.app.network.app

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * 在 AppDelegate 中被赋值
 */
lateinit var cacheDir:String

/**
 * 当前进程是否为应用主进程（进程名与包名相同）
 */
fun Context.isMainProcess(): Boolean {
    val pid = Process.myPid()
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processName = activityManager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    // A null name, from a null process list or no pid match, counts as the main process.
    return processName == null || processName == packageName
}

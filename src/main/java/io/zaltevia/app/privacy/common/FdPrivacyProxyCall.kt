/*
 * Call-through for ActivityManager.getRunningAppProcesses: it records the call first, then returns
 * the system's list, which may be null. @JvmStatic lets Java call it as a static method.
 */
package io.zaltevia.app.privacy.common

import android.app.ActivityManager

/**
 * Privacy-sensitive system calls made through here are recorded in the audit before they run.
 */
class FdPrivacyProxyCall {
    object Proxy {
        @JvmStatic
        fun getRunningAppProcesses(manager: ActivityManager): List<ActivityManager.RunningAppProcessInfo>? {
            PrivacyUtil.Util.doSelfFilePrinter("getRunningAppProcesses", "读取当前运行的进程")
            return manager.runningAppProcesses
        }
    }
}

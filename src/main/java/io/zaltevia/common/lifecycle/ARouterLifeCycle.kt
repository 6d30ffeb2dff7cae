/*
 * Application lifecycle hook that initialises ARouter while the base context attaches and, in
 * onCreate, installs a process-wide RxJava error handler.
 */
package io.zaltevia.common.lifecycle

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.bugly.crashreport.CrashReport
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.lib_core.buggly.BuglyReportException
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.reactivex.plugins.RxJavaPlugins

class ARouterLifeCycle : AppLifeCycles {

    override fun attachBaseContext(application: Application, base: Context?) {
        super.attachBaseContext(application, base)
        // Logging, debug mode and stack traces are switched on only for test channels, and before
        // init so that they already apply during it.
        if (AppInfoUtils.isTestChannel(application)) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        ARouter.init(application) // 尽可能早，推荐在Application中初始化
    }

    override fun onAppRequired(application: Application) {
        super.onAppRequired(application)
    }

    override fun onCreate(application: Application) {
        //设置RxJava错误处理
        RxJavaPlugins.setErrorHandler {
            // Errors reaching RxJava's global handler, such as those with no subscriber left to
            // receive them, are reported to Bugly wrapped in BuglyReportException and printed,
            // instead of going to the thread's uncaught exception handler.
            CrashReport.postCatchedException(BuglyReportException(it))
            println("打印异常：${it.message}")
        }
    }

    override fun onTerminate(application: Application) {
        super.onTerminate(application)
    }
}

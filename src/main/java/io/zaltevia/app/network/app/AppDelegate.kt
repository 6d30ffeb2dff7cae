/*
 * Drives app startup by forwarding Application callbacks to each AppLifeCycles that ConfigModules
 * declared in the manifest register. Construction fills the shared lifecycle list.
 * attachBaseContext records cacheDir. onCreate initialises MMKV, runs onAppRequired, collects
 * module options into GlobalConfigModule, and runs the lifecycles' onCreate only once privacy
 * consent is recorded.
 */
package io.zaltevia.app.network.app

import android.app.Application
import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import io.zaltevia.app.network.di.module.GlobalConfigModule
import io.zaltevia.app.network.integration.ConfigModule
import io.zaltevia.app.network.integration.ManifestParser
import io.zaltevia.app.network.utils.FConfigUtils

/**
 * aar 的生命周期管理封装
 */
class AppDelegate(context: Context) : AppLifeCycles {
    private val modules: List<ConfigModule>

    init {
        //解析出所有 ConfigModule 的实现类
        modules = ManifestParser(context).parse()
        for (module in modules) {
            // Lifecycles are added to the companion list, which is shared by all instances, so a
            // second AppDelegate would add them again.
            module.injectAppLifecycle(context, mAppLifeCycles)
        }
    }

    override fun attachBaseContext(application: Application, base: Context?) {
        cacheDir = application.cacheDir.absolutePath
        for (lifecycle in mAppLifeCycles) {
            lifecycle.attachBaseContext(application, base)
        }
    }

    override fun onCreate(application: Application) {
        //初始化MMKV
        MMKV.initialize(application)
        for (lifecycle in mAppLifeCycles) {
            lifecycle.onAppRequired(application)
        }

        val builder: GlobalConfigModule.Builder = GlobalConfigModule.builder()
        for (module in modules) {
            //遍历所有 ConfigModule, 将配置项存放到 GlobalConfigModule 中
            module.applyOptions(application, builder)
        }

        builder.build()

        // Without consent, the lifecycles' onCreate waits until something calls executeInit.
        if (FConfigUtils.isAgreePrivacy())
            executeInit(application)
    }

    override fun onTerminate(application: Application) {
        for (lifecycle in mAppLifeCycles) {
            lifecycle.onTerminate(application)
        }
    }

    companion object {
        // 存放所有 AppLifeCycles 的实现类
        private val mAppLifeCycles: MutableList<AppLifeCycles> = mutableListOf()

        /**
         * 开始执行初始化
         */
        fun executeInit(application: Application): Boolean {
            try {
                for (lifecycle in mAppLifeCycles) {
                    lifecycle.onCreate(application)
                }
            }catch (throwable: Throwable) {
                // The first lifecycle that throws ends the loop, so later ones are not run, and
                // false reports that.
                CrashReport.postCatchedException(throwable)
                return false
            }
            return true
        }
    }
}

package io.zaltevia.app.network.integration

import android.content.Context
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.di.module.GlobalConfigModule

/**
 * 每个模块的配置入口，在 AndroidManifest 中以 meta-data 声明（value 为 "ConfigModule"），
 * 由 [ManifestParser] 解析并实例化
 */
interface ConfigModule {
    /**
     * 向 [GlobalConfigModule.Builder] 写入网络配置
     */
    fun applyOptions(context: Context, builder: GlobalConfigModule.Builder)

    /**
     * 向 Application 的生命周期中注入回调
     */
    fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>)
}

/*
 * Hooks the key-data module into the framework's config modules: it sets no global options and
 * only adds its lifecycle callbacks to the list passed in.
 */
package io.zaltevia.keydata.app

import android.content.Context
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.di.module.GlobalConfigModule
import io.zaltevia.app.network.integration.ConfigModule

class ConfigurationImpl : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }

    override fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>) {
        //注册关键数据模块的生命周期回调
        lifeCycles.add(KeyDataAppLifeCyclesImpl())

    }
}

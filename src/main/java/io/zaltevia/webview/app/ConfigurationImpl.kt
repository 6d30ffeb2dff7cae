/*
 * Configuration module that leaves the global builder options untouched and adds one
 * AppLifeCyclesImpl to the lifecycle list it is given.
 */
package io.zaltevia.webview.app

import android.content.Context

import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.di.module.GlobalConfigModule
import io.zaltevia.app.network.integration.ConfigModule

class ConfigurationImpl: ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }

    override fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>) {
        lifeCycles.add(AppLifeCyclesImpl())
    }
}

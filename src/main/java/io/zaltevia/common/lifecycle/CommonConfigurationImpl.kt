/*
 * Config module that adds CommonLifeCycle and then ARouterLifeCycle to the application's lifecycle
 * list and applies no global options.
 */
package io.zaltevia.common.lifecycle

import android.content.Context
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.di.module.GlobalConfigModule
import io.zaltevia.app.network.integration.ConfigModule

class CommonConfigurationImpl : ConfigModule {

    override fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>) {
        lifeCycles.add(CommonLifeCycle())
        lifeCycles.add(ARouterLifeCycle())
    }

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }

}

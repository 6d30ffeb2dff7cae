/*
 * Plugs the risk-control module into the network framework by adding the header interceptor to the
 * global configuration and registering the lifecycle hooks that start risk control.
 */
package io.zaltevia.riskcontrol.app

import android.content.Context
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.di.module.GlobalConfigModule
import io.zaltevia.app.network.integration.ConfigModule
import io.zaltevia.riskcontrol.interceptor.RiskHeadInterceptor

class ConfigurationImpl : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        builder.addInterceptor(RiskHeadInterceptor())
    }

    override fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>) {
        lifeCycles.add(AppLifeCyclesImpl())
    }

}

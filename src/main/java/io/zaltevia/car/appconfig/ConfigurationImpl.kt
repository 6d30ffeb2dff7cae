/*
 * Tells the network layer's config loader which lifecycle hooks this app module contributes. The
 * four hooks are appended after any entries the list already holds.
 */
package io.zaltevia.car.appconfig

import android.content.Context

import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.di.module.GlobalConfigModule
import io.zaltevia.app.network.integration.ConfigModule

class ConfigurationImpl : ConfigModule {
    /**
     * Registers four lifecycle implementations. applyOptions leaves the builder unchanged.
     */
    override fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>) {
        lifeCycles.add(AppLifeCyclesImpl())
        lifeCycles.add(GlobalMediaControlCyclesImpl())
        lifeCycles.add(ThirdSdkLifeCyclesImpl())
        lifeCycles.add(VelmeNexSpeechLifeCycleImpl())
    }

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }
}

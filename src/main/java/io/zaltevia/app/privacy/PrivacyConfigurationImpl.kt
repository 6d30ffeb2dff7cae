/*
 * Plugs the privacy lifecycle into the app's configuration module: it sets no global options and
 * appends a PrivacyLifeCycle to the lifecycle list it is given.
 */
package io.zaltevia.app.privacy

import android.content.Context
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.di.module.GlobalConfigModule
import io.zaltevia.app.network.integration.ConfigModule

class PrivacyConfigurationImpl : ConfigModule {

  override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

  }

  override fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>) {
    lifeCycles.add(PrivacyLifeCycle())
  }

}

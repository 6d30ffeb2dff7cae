/*
 * Application lifecycle hook whose onCreate does no work; ConfigurationImpl registers it.
 */
package io.zaltevia.webview.app

import android.app.Application

import io.zaltevia.app.network.app.AppLifeCycles

class AppLifeCyclesImpl: AppLifeCycles {
    override fun onCreate(application: Application) {

    }
}

/*
 * Runs risk-control setup only when the app is created in its main process; the other lifecycle
 * callbacks just defer to the interface defaults.
 */
package io.zaltevia.riskcontrol.app

import android.app.Application
import android.content.Context
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.app.isMainProcess
import io.zaltevia.riskcontrol.RiskControlManager

class AppLifeCyclesImpl :AppLifeCycles{
    override fun attachBaseContext(application: Application, base: Context?) {
        super.attachBaseContext(application, base)
    }

    override fun onCreate(application: Application) {
        if(application.isMainProcess()){
            //risk control
            RiskControlManager.initOfflineOneId(application);
            // Runs after initOfflineOneId in the same main-process branch, and other processes
            // skip both calls.
            RiskControlManager.initSdk();
        }
    }

    override fun onTerminate(application: Application) {
        super.onTerminate(application)
    }

    override fun onAppRequired(application: Application) {
        super.onAppRequired(application)
    }
}

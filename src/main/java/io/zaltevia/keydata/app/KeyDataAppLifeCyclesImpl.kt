/*
 * Sets up the key-data module when the application starts. It registers this module's host with
 * RetrofitUrlManager and registers a local broadcast receiver in the main process only. It then
 * opens the database and resets every stored playing flag. The other lifecycle hooks add nothing
 * beyond the defaults.
 */
package io.zaltevia.keydata.app

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.app.isMainProcess
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper
import io.zaltevia.keydata.db.helper.DatabaseManager
import io.zaltevia.keydata.receiver.MediaStateChangeReceiver
import io.zaltevia.lib_core.log.FLog
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class KeyDataAppLifeCyclesImpl : AppLifeCycles {

    /**
     * This instance is the one initRegisterBroadcast registers.
     */
    private var mediaStateChangeReceiver = MediaStateChangeReceiver()

    /**
     * 使用LocalBroadcastManager动态注册本地广播接收器
     */
    private fun initRegisterBroadcast(context: Context?) {
        if (context == null) {
            return
        }
        val filter = IntentFilter()
        // Only local broadcasts with this exact action reach the receiver, so senders must use
        // LocalBroadcastManager in the same process.
        filter.addAction("media_state_change_broadcast")
        // 动态注册LocalBroadcastManager
        LocalBroadcastManager.getInstance(context).registerReceiver(mediaStateChangeReceiver, filter)
    }

    override fun attachBaseContext(application: Application, context: Context?) {
        super.attachBaseContext(application, context)
    }

    override fun onAppRequired(application: Application) {
        super.onAppRequired(application)
    }

    override fun onTerminate(application: Application) {

    }

    override fun onCreate(application: Application) {
        // Stores the base URL under HOST_KEY_DATA, so RetrofitUrlManager routes requests carrying
        // the MAIN_KEY_DATA_HOST header to it.
        RetrofitUrlManager.getInstance().putDomain(HOST_KEY_DATA, "https://data-asset.example")
        // Other processes skip the receiver but still open the database. The database must be
        // initialized before the playing-state reset that follows.
        if (application.isMainProcess()) {
            FLog.d("zp_test13 onCreate initRegisterBroadcast")
            initRegisterBroadcast(application)
        }
        //数据库的初始化
        DatabaseManager.getInstance().initialize(application)
        //将所有记录的播放状态重置为未播放
        MediaPlayRecordsDataForUploadTBDaoHelper.instance.updateAllPlayingStateToFalse()
    }

    companion object {
        /**
         * Header string for Retrofit API methods. Its value names the key registered in onCreate.
         */
        const val MAIN_KEY_DATA_HOST = "Domain-Name: HOST_KEY_DATA"
        private const val HOST_KEY_DATA = "HOST_KEY_DATA"
    }
}

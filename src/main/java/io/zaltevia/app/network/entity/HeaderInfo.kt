/*
 * Collects device and app values for request headers from a Context. Construction reads the stored
 * token, channel and URL-encoded version strings once, and sets device IDs only after privacy
 * consent. A forever observer on deviceEvent refreshes those IDs whenever true is posted.
 */
package io.zaltevia.app.network.entity

import android.content.Context
import androidx.lifecycle.Observer
import com.google.gson.Gson
import io.zaltevia.app.network.utils.FConfigUtils
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.DeviceUtil
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * @description Header信息
 */
class HeaderInfo(val context: Context) {

    var deviceId: String = ""
    /**
     * Leaves both IDs unchanged without privacy consent; if getReYunId returns "unknown", deviceId
     * falls back to getDeviceId.
     */
    private fun reFreshDeviceID() {
        if (FConfigUtils.isAgreePrivacy()) {
            androidId = DeviceUtil.getAndroidId(context)
            deviceId = DeviceUtil.getReYunId()
            if ("unknown" == deviceId) {
                deviceId = DeviceUtil.getDeviceId(context);
            }
        }
    }

    var deviceToken: String = ""
    var channel: String? = ""
    var version: String? = null
    var systemVersion: String? = null
    var versionEncode: String = ""  //版本号URLEncoder
    var androidId: String = ""

    var noConnection:Boolean = AppInfoUtils.isDaZhongElectricChannel(context)

    init {
        //deviceID也要通知到Network当中
        reFreshDeviceID()
        // observeForever has no lifecycle owner, so this instance stays registered; a null event
        // value throws at t!!.
        FEvent.get<Boolean>(deviceEvent).observeForever(object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    reFreshDeviceID()
                }
            }

        })


        //token
        var token = SharePreferencesUtil.getInstance()
            .getString("SP_ZALTEVIA", "SP_KEY_DEVICE_TOKEN")
        if (token != null && !token.isBlank()) {
            // The token is stored as JSON, so it is decoded back to a plain string.
            deviceToken = Gson().fromJson(token, String::class.java)
        }


        this.channel = AppInfoUtils.getChannel(context)
        this.version = AppInfoUtils.getVersion(context)

        // versionEncode stays empty when version is null or blank or encoding fails; systemVersion
        // likewise stays null on failure.
        if (this.version != null && !this.version!!.isBlank()) {
            try {
                this.versionEncode =
                    URLEncoder.encode(AppInfoUtils.getVersion(context), "utf-8")
            } catch (e: UnsupportedEncodingException) {
            }
        }
        try {
            this.systemVersion =
                URLEncoder.encode(DeviceUtil.getReleaseVersion(), "utf-8")
        } catch (e: UnsupportedEncodingException) {
        }

    }


    companion object {
        const val deviceEvent = "NETWORK_DEVICE_ID"
    }

}

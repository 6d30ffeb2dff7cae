/*
 * Starts the AntiMain anti-fraud SDK and records the device identifiers it yields. initSdk always
 * stores the offline local id first, then checks the remote riskSwitch before setting the endpoint
 * and common parameters and starting the SDK. The SDK callback stores the returned oneid in shared
 * preferences under APP_CONFIG and forwards it to SensorsDataManager. loginByUserId forwards a
 * user id to the SDK only while the switch is on. Exceptions are caught and printed, and initSdk
 * also reports them through CrashReport.
 */
package io.zaltevia.riskcontrol

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.inno.innosdk.pb.AntiMain
import com.ishumei.smantifraud.SmAntiFraud
import com.tencent.bugly.crashreport.CrashReport

import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.DeviceUtil
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.sensors.SensorsDataManager

object RiskControlManager {

    val TAG = "RiskControlManager"

    fun canInit(): Boolean{
        // Only the exact string "on" enables the SDK; any other value, including a different case,
        // disables it.
        return ApolloConfigManager.getConfig().riskSwitch == "on"
    }

    fun initOfflineOneId(context: Context) {
        try {
            val localid = AntiMain.getLocalid(context)
            SharePreferencesUtil.getInstance().putString("APP_CONFIG", "sp_risk_l_id", localid)
            SensorsDataManager.getInstance().setOfflineOneId(localid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initSdk() {
        try {
            val context = App.instance
            if (context != null) {
                // Called before the switch check, so the local id is saved and forwarded even when
                // the switch is off.
                initOfflineOneId(context)

                if (!canInit()){
                    Log.i(TAG,"risk switch off")
                    return
                }

                AntiMain.setUrl("https://risk.example/risk-oneid-orch/finger/v100/call")
                //设置风控公参
                AntiMain.setValueMap("smid", SmAntiFraud.getDeviceId())
                AntiMain.setValueMap("dhid", DeviceUtil.getDeviceId(context))
                AntiMain.startInno(context, "YOUR_INNO_APP_ID", AppInfoUtils.getChannel(context), FdUserManager.getUserId(), object : AntiMain.CallBack{
                    override fun getId(oneid: String, code: Int, msg: String?) {
                        Log.i(TAG, "initAntiOneId:" + oneid)
                        // An id shorter than 40 characters, for example 39, is discarded; the
                        // length is measured before trim is applied for storing.
                        if (!TextUtils.isEmpty(oneid) && oneid.length >= 40) {
                            SharePreferencesUtil.getInstance().putString("APP_CONFIG", "sp_risk_one_id", oneid.trim())
                            SensorsDataManager.getInstance().setRiskOneId(oneid.trim())
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }

    }

    fun loginByUserId(userId:String?){
        // A null or empty id logs and returns without calling AntiMain.login.
        if (!canInit() || userId == null || userId.isEmpty()){
            Log.i(TAG,"risk switch off,userId:" + userId)
            return
        }
        try {
            AntiMain.login(userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

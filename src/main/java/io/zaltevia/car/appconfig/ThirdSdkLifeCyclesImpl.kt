/*
 * Sets up two third-party SDKs when the application is created: onCreate configures the Sensors
 * analytics SDK first, then the Bugly crash reporter. The analytics step chooses between login
 * plus full base info and a cleared base info, based on the current FdUserManager state. The crash
 * step reads this process's name from /proc to decide whether the process uploads reports, and it
 * tags reports with the user id and channel. Both steps read only global singletons, so the class
 * keeps no state between calls.
 */
package io.zaltevia.car.appconfig

import android.app.Application
import android.os.Process
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport

import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.DeviceUtil
import io.zaltevia.lib_core.utils.StringUtil
import io.zaltevia.sensors.BaseSensorParamBean
import io.zaltevia.sensors.SensorsDataManager

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * @Description 第三方 SDK 初始化：神策统计与 bugly 崩溃上报
 */
class ThirdSdkLifeCyclesImpl : AppLifeCycles {
    /**
     * Reads the name of process pid from /proc/<pid>/cmdline. Any failure, such as a missing or
     * unreadable file, is logged and yields null, and the reader is closed in finally whether or
     * not reading succeeded.
     */
    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

    private fun initBugly(application: Application) {
        val packageName = application.packageName
        // A missing process name becomes an empty string here, so an unreadable name never equals
        // the package name below.
        val processName = getProcessName(Process.myPid()) ?: ""
        // 初始化 Bugly
        val strategy = CrashReport.UserStrategy(application)
        // Only the process whose name equals the package name uploads crash reports. A secondary
        // process such as "pkg:remote" gets false.
        strategy.isUploadProcess = processName == null || processName == packageName
        strategy.setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
            override fun onCrashHandleStart(
                crashType: Int,
                errorType: String,
                errorMessage: String,
                errorStack: String
            ): Map<String, String> {
                // Entries returned here are attached to the crash report, with the current user id
                // stored under the key "aa".
                val map = LinkedHashMap<String, String>()
                map["aa"] = FdUserManager.getUserId().toString()
                return map
            }

            @RequiresApi(19)
            override fun onCrashHandleStart2GetExtraDatas(
                crashType: Int,
                errorType: String,
                errorMessage: String,
                errorStack: String
            ): ByteArray? {
                // Fixed extra bytes are sent with each crash; a null return sends none.
                return try {
                    "Extra data.".toByteArray(StandardCharsets.UTF_8)
                } catch (e: Exception) {
                    null
                }
            }
        })
        // One test flag drives the debug argument of init, the choice of user tag and the
        // development-device flag, so all three always agree.
        val isDebug = AppInfoUtils.isTest()
        Bugly.init(application, "YOUR_BUGLY_APP_ID", isDebug, strategy)
        val id = if (isDebug) 112477 else 112478
        Bugly.setUserTag(application, id)
        Bugly.setIsDevelopmentDevice(application, isDebug)
        // The channel and user id are set after init, using the same sources that the analytics
        // setup uses.
        Bugly.setAppChannel(application, AppInfoUtils.getChannel(application))
        Bugly.setUserId(application, FdUserManager.getUserId().toString())
    }


    private fun initSensor(application: Application) {

        // The channel, the test-channel result and the separate channel check are all handed to
        // the SDK at init, before any login or base info call.
        val isTestChannel = AppInfoUtils.isTestChannel(application)

        SensorsDataManager.getInstance().initSensorsDataSDK(
            application,
            AppInfoUtils.getChannel(application),
            isTestChannel,
            AppInfoUtils.isDaZhongElectricChannel(application),
            object : SensorsDataManager.DialogClickListener {
                // Dialog clicks reported by the SDK are ignored.
                override fun onDialogClick(content: String?, route: String?) {
                }
            }
        )

        // Login with the SDK needs a non-empty encrypted uid. A logged-in user without one is not
        // passed to login but still gets full base info below.
        if (FdUserManager.isLoggedIn && StringUtil.isNotEmpty(FdUserManager.getUser()?.encryptedUid))
            SensorsDataManager.getInstance().login(FdUserManager.getUser()?.encryptedUid)

        // A logged-in user gets base info that includes their status. Otherwise, only the model
        // and channel are passed to clearBaseInfo.
        if (FdUserManager.isLoggedIn) {
            SensorsDataManager.getInstance().initBaseInfo(
                BaseSensorParamBean().apply {
                    platform = "车载APK"
                    model = DeviceUtil.getDeviceModel()
                    status = FdUserManager.getUserStatus()
                    channel = AppInfoUtils.getChannel(application)
                }
            )
        } else {
            SensorsDataManager.getInstance().clearBaseInfo(
                DeviceUtil.getDeviceModel(),
                AppInfoUtils.getChannel(application)
            )
        }

    }

    /**
     * Analytics setup runs before crash reporting setup, and both take the same application
     * instance.
     */
    override fun onCreate(application: Application) {
        initSensor(application)
        initBugly(application)
    }
}

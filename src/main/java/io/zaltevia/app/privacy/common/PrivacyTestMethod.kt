/*
 * Each method records its read before calling the system, so the audit counts attempts even when
 * the read then fails.
 */
package io.zaltevia.app.privacy.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

/**
 * Device-id reads for the privacy test page; each one is recorded in the audit. A read the system
 * refuses (no phone permission, no SIM) gives an empty string.
 */
object PrivacyTestMethod {

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        PrivacyUtil.Util.doSelfFilePrinter("getAndroidId", "读取ANDROID_ID")
        // A null from Settings becomes an empty string, which keeps the return type non-null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @SuppressLint("HardwareIds", "MissingPermission", "NewApi")
    fun getIMEI(context: Context): String {
        // The recorded name is the system method behind the read, getImei, not this wrapper's
        // name.
        PrivacyUtil.Util.doSelfFilePrinter("getImei", "读取IMEI")
        // A missing telephony service and a null value both fall to the empty string through the
        // safe call and the elvis operator.
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.imei ?: ""
        } catch (e: SecurityException) {
            ""
        }
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    fun getICCID(context: Context): String {
        PrivacyUtil.Util.doSelfFilePrinter("getSimSerialNumber", "读取ICCID")
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simSerialNumber ?: ""
        } catch (e: SecurityException) {
            ""
        }
    }
}

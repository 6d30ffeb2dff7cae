/*
 * Reads device facts for reporting: the Android ID, a fallback device id, the model, the OS
 * release, and a constant attribution id. getDeviceId prefers the Android ID. Failing that, it
 * reuses or creates a random id in the "APP_CONFIG" preferences file.
 */
package io.zaltevia.lib_core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ID becomes "", so getDeviceId's emptiness check sends it to the stored fallback.
        return id == null ? "" : id;
    }

    /**
     * The android id, or, where there is none, a random id kept in SharedPreferences.
     */
    public static String getDeviceId(Context context) {
        String id = getAndroidId(context);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharePreferencesUtil sp = SharePreferencesUtil.getInstance();
        id = sp.getString("APP_CONFIG", "device_uuid", "");
        if (TextUtils.isEmpty(id)) {
            // A UUID without dashes gives 32 hex characters. Storing it keeps the id stable across
            // calls until app data is cleared.
            id = UUID.randomUUID().toString().replace("-", "");
            sp.putString("APP_CONFIG", "device_uuid", id);
        }
        return id;
    }

    /** Id of the attribution SDK; it is not part of this app, so it reports "unknown", as it does when it has none. */
    public static String getReYunId() {
        return "unknown";
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }
}

/*
 * Corrects the device clock to server time by adding the local time passed since the last stored
 * server reading. It also formats millisecond durations as clock-style text.
 */
package io.zaltevia.lib_core.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Server time: the last server time stored by the network layer (MMKV "SP_KEY_DEVICE_TOKEN",
     * SP_BASE_01 with the local time it arrived in SP_BASE_02) plus the time passed since. Local
     * time while none is stored.
     */
    public static long getSystemTime(Context context) {
        long now = System.currentTimeMillis();
        try {
            MMKV mmkv = SharePreferencesUtil.getInstance().getMmkv(context, "SP_KEY_DEVICE_TOKEN");
            long serverTime = mmkv.getLong("SP_BASE_01", 0L);
            long localTime = mmkv.getLong("SP_BASE_02", 0L);
            // Both stored values must be positive, and 0 is the default when a key is missing, so
            // a half-written pair falls back to local time. Example: server time 1,000,000 stored
            // at local 900,000, with now at 905,000, gives 1,005,000.
            if (serverTime > 0 && localTime > 0) {
                return serverTime + (now - localTime);
            }
        } catch (IllegalStateException e) {
            // store not initialised yet: local time
        }
        return now;
    }

    /** mm:ss, or h:mm:ss from one hour on. */
    public static String millsecondsToStr(int milliseconds) {
        // Negative input counts as zero, and the division truncates, so 59,999 ms is 59 s.
        // Example: 3,725,000 ms is 3725 s, which gives 1:02:05; 125,000 ms gives 02:05.
        long seconds = Math.max(milliseconds, 0) / 1000L;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}

/*
 * Stores playback analytics values in one private SharedPreferences file, under keys built from a
 * prefix plus the play record id. The save methods write pairs with apply(), so reads in the same
 * process see the values at once while the disk write happens later. Getters return 0 for an id
 * that was never saved.
 */
package io.zaltevia.common.point;

import android.content.Context;
import android.content.SharedPreferences;

import io.zaltevia.lib_core.global.App;

/**
 * Keeps, per play record id, where and when playing started and stopped, and the position at a
 * track switch, for the playback analytics (AudioService).
 */
public class PointHelper {
    private static final String SP_NAME = "media_point";
    private static final String KEY_SWITCH_POSITION = "switch_position_";
    private static final String KEY_SWITCH_SYS_TIME = "switch_sys_time_";
    private static final String KEY_START_TIME = "start_time_";
    private static final String KEY_START_SYS_TIME = "start_sys_time_";
    private static final String KEY_STOP_TIME = "stop_time_";
    private static final String KEY_STOP_SYS_TIME = "stop_sys_time_";

    private static SharedPreferences sp(Context context) {
        // Going through the application context means any context can be passed in, and all
        // methods share the same file.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static long getPlayerPositionWhenSwitch(Context context, String id) {
        // A null id is concatenated as the text null, so all null ids share one set of keys.
        return sp(context).getLong(KEY_SWITCH_POSITION + id, 0L);
    }

    public static void savePlayerPositionWhenSwitch(Context context, String id, long position, long sysTime) {
        // Position and system time are written in one edit, so they are stored together.
        sp(context).edit()
                .putLong(KEY_SWITCH_POSITION + id, position)
                .putLong(KEY_SWITCH_SYS_TIME + id, sysTime)
                .apply();
    }

    public static void saveStartTimeAndSysTime(Context context, String id, long startTime, long sysTime) {
        sp(context).edit()
                .putLong(KEY_START_TIME + id, startTime)
                .putLong(KEY_START_SYS_TIME + id, sysTime)
                .apply();
    }

    public static void saveStopTimeAndSysTime(String id, long stopTime, long sysTime) {
        // Uses the application instance instead of a passed context, so callers need none.
        sp(App.Companion.getInstance()).edit()
                .putLong(KEY_STOP_TIME + id, stopTime)
                .putLong(KEY_STOP_SYS_TIME + id, sysTime)
                .apply();
    }

    public static long getStartTime(Context context, String id) {
        return sp(context).getLong(KEY_START_TIME + id, 0L);
    }

    public static long getStartSysTime(Context context, String id) {
        return sp(context).getLong(KEY_START_SYS_TIME + id, 0L);
    }
}

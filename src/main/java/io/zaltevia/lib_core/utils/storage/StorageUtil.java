/*
 * Checks free internal storage against a fixed floor and formats byte counts in 1024-based units.
 */
package io.zaltevia.lib_core.utils.storage;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

public final class StorageUtil {

    /** Below this much free internal storage the ROM counts as low. */
    private static final long LOW_ROM_BYTES = 100L * 1024 * 1024;

    private StorageUtil() {
    }

    public static boolean isRomSizeLow() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getAvailableBytes() < LOW_ROM_BYTES;
        } catch (IllegalArgumentException e) {
            // A path that StatFs can't read is reported as not low instead of failing.
            return false;
        }
    }

    /** 0B, 12.3KB, 4.5MB, 1.2GB. */
    public static String getSizeText(long size) {
        if (size <= 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        double value = size;
        // Divides by 1024 until the value is below 1024 or the unit is TB. For example, 1,572,864
        // gives 1.5MB, counts under 1024 stay whole (512B), and values past 1024 TB stay in TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + "B" : String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}

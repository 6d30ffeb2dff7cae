/*
 * Reads screen facts. The real size comes from the given context's window service. Orientation and
 * wide-screen checks use the system display metrics, independent of any Context.
 */
package io.zaltevia.lib_core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class SystemUtil {

    private SystemUtil() {
    }

    /** Real display size in px, {width, height}; null without a window service. */
    public static int[] getDeviceRealSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }
        Point point = new Point();
        // getRealSize includes system bar areas, so it can exceed the app's usable area.
        wm.getDefaultDisplay().getRealSize(point);
        return new int[]{point.x, point.y};
    }

    public static boolean isVerticalScreen() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // A square screen counts as not vertical.
        return dm.heightPixels > dm.widthPixels;
    }

    /**
     * Wide landscape screens (the 1920x720 design: width at least twice the height) use the
     * 720-height layouts.
     */
    public static boolean isDesignHeight720() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 1920x720 passes because 1920 ≥ 1440. 1920x1080 fails because 1920 < 2160. A zero height
        // returns false.
        return dm.heightPixels > 0 && dm.widthPixels >= dm.heightPixels * 2;
    }
}

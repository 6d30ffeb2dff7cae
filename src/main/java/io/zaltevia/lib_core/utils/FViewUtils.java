/*
 * Converts between dp and px at the system display density, unrounded and without a Context: 10dp
 * at density 3 gives 30.0.
 */
package io.zaltevia.lib_core.utils;

import android.content.res.Resources;

public final class FViewUtils {

    private FViewUtils() {
    }

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float px2dp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}

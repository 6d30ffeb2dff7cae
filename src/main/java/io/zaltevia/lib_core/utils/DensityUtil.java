/*
 * Converts dp to whole pixels at the context's density, rounding to nearest: 10dp at 2.625 gives
 * 26.
 */
package io.zaltevia.lib_core.utils;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

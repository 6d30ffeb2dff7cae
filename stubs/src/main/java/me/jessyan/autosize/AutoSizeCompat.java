// Stand-in for AutoSize (me.jessyan.autosize): density conversions are no-ops, the screen keeps its layout size.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * Unlike AndroidAutoSize, which rewrites the resources' density from the design size, this
     * does nothing.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    }

    public static void autoConvertDensityBaseOnHeight(Resources resources, float designHeightInDp) {
    }
}

// Stand-in for AutoSize (me.jessyan.autosize): turns design millimetres into pixels by the screen-to-design ratio.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import me.jessyan.autosize.AutoSizeConfig;

public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    /**
     * One design unit is one screen pixel times screen/design along the configured base side;
     * with no design size set, the value is taken as real millimetres.
     */
    public static int mm2px(Context context, float value) {
        // The library just calls applyDimension with MM on its rescaled metrics, but this scales
        // directly, so 10 on a 360 design with a 1080 px screen gives 30.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean onWidth = config.isBaseOnWidth();
        int design = onWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        if (design <= 0) {
            return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, dm) + 0.5f);
        }
        int screen = onWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (screen <= 0) {
            screen = onWidth ? dm.widthPixels : dm.heightPixels;
        }
        return (int) (value * screen / design + 0.5f);
    }
}

// Stand-in for StatusBarUtil (com.jaeger.library): paints the status bar with a colour darkened by the given alpha.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    /** Blends color toward black by alpha/255; the result is opaque. */
    private static int calculateStatusColor(int color, int alpha) {
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5f);
        int green = (int) (Color.green(color) * a + 0.5f);
        int blue = (int) (Color.blue(color) * a + 0.5f);
        return Color.rgb(red, green, blue);
    }
}

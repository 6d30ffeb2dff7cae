// Stand-in for AutoSize (me.jessyan.autosize): no-op adapt; start-up only records the app's screen size.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    /** Takes the screen size from the context; no density is changed and no provider is set up. */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
    }
}

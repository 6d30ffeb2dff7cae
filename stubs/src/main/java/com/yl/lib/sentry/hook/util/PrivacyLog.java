// Stand-in for PrivacySentry (com.yl.lib.sentry): writes its log lines to logcat.
package com.yl.lib.sentry.hook.util;

import android.util.Log;

public final class PrivacyLog {

    private static final String TAG = "PrivacySentry";

    private PrivacyLog() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}

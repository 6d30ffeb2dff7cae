/*
 * Implements ILogger by writing each message to the platform log at the matching level. Every
 * message is prefixed with the process id and thread id, plus a main marker when the thread is the
 * main thread. The file, function and line arguments are accepted but not written.
 */
package com.velmenex.external_clientsdk.utils;

import android.util.Log;

/**
 * Writes to logcat, with the thread ids in front of the message.
 */
public class DefaultLogger implements ILogger {

    private static String format(int pid, long tid, long mainTid, String message) {
        // For example, pid 1234, tid 1250 and mainTid 1234 give "[1234:1250] msg"; with tid 1234
        // the result is "[1234:1234 main] msg".
        return "[" + pid + ":" + tid + (tid == mainTid ? " main" : "") + "] " + message;
    }

    @Override
    public void logV(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message) {
        Log.v(tag, format(pid, tid, mainTid, message));
    }

    @Override
    public void logD(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message) {
        Log.d(tag, format(pid, tid, mainTid, message));
    }

    @Override
    public void logI(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message) {
        Log.i(tag, format(pid, tid, mainTid, message));
    }

    @Override
    public void logW(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message) {
        Log.w(tag, format(pid, tid, mainTid, message));
    }

    @Override
    public void logE(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message) {
        Log.e(tag, format(pid, tid, mainTid, message));
    }
}

/*
 * A static logging front end that stamps each message with the calling source file and line and a
 * bracketed tag, then passes it to a replaceable ILogger along with the process id, the current
 * thread id and the main thread id. The public level methods check sOpenLog first, read the
 * caller's stack frame, build the text and hand it to private logX helpers, which do nothing while
 * the logger is null. setDebug and initXlog drive the console flag, and fd and fe also write
 * straight to logcat while that flag is off. The Bundle and Intent helpers flatten extras into a
 * single debug line.
 */
package com.velmenex.external_clientsdk.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.io.FileWriter;
import java.util.Set;

public class LogUtils {

    /**
     * Every record reaches the logger under this one tag; the caller's own tag is placed inside
     * the message text in brackets.
     */
    private static final String TAG = "_ExternalClientSDK_";
    private static FileWriter mFileWriter;
    /**
     * Starts true, so initXlog turns the console flag on unless setDebug(false) ran before it.
     */
    private static boolean sDebug = true;
    /**
     * Volatile so that once one thread has set it, other threads see initXlog as done.
     */
    private static volatile boolean sIsInited = false;
    private static boolean sOpenLog = true;
    /**
     * In this class it is only read by fd and fe, where false makes them also send the message
     * directly to android.util.Log.
     */
    private static boolean sOpenLogToConsole = false;
    private static final boolean sOpenLogToFile = false;
    /**
     * setLogger(null) silences every level, because each logX helper checks for null before
     * delegating.
     */
    private static ILogger mLogger = new DefaultLogger();

    /**
     * Read from Environment once, when the class is initialized; LOG_PATH appends "log" with no
     * trailing separator.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/examplevendor/voiceclient/";
    public static final String LOG_PATH = ROOT_PATH + "log";

    /**
     * whether log to console
     */
    public static void setConsoleLogOpen(boolean isOpen) {
        sOpenLogToConsole = isOpen;
    }

    /**
     * set debug mode, also toggles console logging
     */
    public static void setDebug(boolean isDebug) {
        sDebug = isDebug;
        // Ties the console flag to the debug flag; a later setConsoleLogOpen call can still
        // override it.
        setConsoleLogOpen(sDebug);
    }

    /**
     * whether debug mode is on
     */
    public static boolean isDebug() {
        return sDebug;
    }

    /**
     * set logger
     */
    public static void setLogger(ILogger iLogger) {
        mLogger = iLogger;
    }

    /**
     * set open or close log
     */
    public static void setOpenLog(boolean isOpen) {
        sOpenLog = isOpen;
    }

    /**
     * is open log
     */
    public static boolean issOpenLog() {
        return sOpenLog;
    }

    /**
     * init console logging once, following the debug flag
     */
    public static void initXlog() {
        // Only the first call applies the debug flag; later calls return here and change nothing.
        if (sIsInited) {
            return;
        }

        setConsoleLogOpen(isDebug());

        sIsInited = true;
    }

    /**
     * v log, long messages are split into chunks of 1000 characters
     */
    public static void v(String tag, String message) {
        if (sOpenLog) {
            // Index 0 of a new Throwable's trace is v itself, so index 1 is the code that called
            // v. This must stay in the public method, because reading it inside a helper would
            // shift the frame by one.
            String log = build(message, new Throwable().getStackTrace()[1]);
            // The length is measured on the built text without the tag prefix. For 2500 characters
            // the loop sends 0–1000 and 1000–2000, and the final call sends the last 500. For
            // exactly 2000 the loop runs once and the final call sends 1000–2000.
            if (log != null && log.length() > 1000) {
                int start = 0;
                while (start + 1000 < log.length()) {
                    logV(TAG, "[" + tag + "]" + log.substring(start, start + 1000));
                    start += 1000;
                }
                logV(TAG, "[" + tag + "]" + log.substring(start));
            } else {
                logV(TAG, "[" + tag + "]" + log);
            }
        }
    }

    /**
     * d log
     */
    public static void d(String tag, String message) {
        if (sOpenLog) {
            // The result is "[tag](File.java:line):message", the same shape that w and e get from
            // the three-argument build.
            logD(TAG, "[" + tag + "]" + build(message, new Throwable().getStackTrace()[1]));
        }
    }

    /**
     * d log, also written to logcat while console logging is off
     */
    public static void fd(String tag, String message) {
        // log starts as the raw message, so when sOpenLog is false logcat receives the text
        // unformatted under the caller's tag. When both flags allow it, the same text goes to the
        // logger and to logcat.
        String log = message;
        if (sOpenLog) {
            log = "[" + tag + "]" + build(message, new Throwable().getStackTrace()[1]);
            logD(TAG, log);
        }
        if (!sOpenLogToConsole) {
            Log.d(tag, log);
        }
    }

    /**
     * e log, also written to logcat while console logging is off
     */
    public static void fe(String tag, String message) {
        String log = message;
        if (sOpenLog) {
            // The three-argument build adds the same "[tag]" prefix that fd builds by hand.
            log = build(tag, message, new Throwable().getStackTrace()[1]);
            logE(TAG, log);
        }
        if (!sOpenLogToConsole) {
            Log.e(tag, log);
        }
    }

    /**
     * d log
     */
    public static void d(String message) {
        if (sOpenLog) {
            // This overload adds no bracketed tag, only the caller location.
            logD(TAG, build(message, new Throwable().getStackTrace()[1]));
        }
    }

    /**
     * i log
     */
    public static void i(String tag, String message) {
        if (sOpenLog) {
            logI(TAG, "[" + tag + "]" + build(message, new Throwable().getStackTrace()[1]));
        }
    }

    /**
     * w log
     */
    public static void w(String tag, String message) {
        if (sOpenLog) {
            logW(TAG, build(tag, message, new Throwable().getStackTrace()[1]));
        }
    }

    /**
     * e log
     */
    public static void e(String tag, String message) {
        if (sOpenLog) {
            logE(TAG, build(tag, message, new Throwable().getStackTrace()[1]));
        }
    }

    /**
     * e log, the throwable's stack trace is appended to the message
     */
    public static void e(String tag, String message, Throwable throwable) {
        if (sOpenLog) {
            // The throwable's full stack trace, as rendered by Log.getStackTraceString, follows
            // the built line after a CRLF.
            logE(TAG, build(tag, message, new Throwable().getStackTrace()[1]) + "\r\n" + Log.getStackTraceString(throwable));
        }
    }

    /**
     * print the bundle
     */
    public static void printBundle(String action, Bundle extras) {
        // For action "start" with extras a=1 and b=null, this gives "start extras:{a=1;b=;}". Null
        // extras give just "start extras:" with no braces.
        StringBuilder builder = new StringBuilder(128);
        builder.append(action);
        builder.append(" " + "extras:");
        if (extras != null) {
            builder.append("{");
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                Object value = extras.get(key);
                builder.append(key).append('=').append(value == null ? "" : value.toString()).append(';');
            }
            builder.append("}");
        }
        // Because d records the frame that called it, the logged location points at this line, not
        // at whoever called printBundle.
        d(TAG, builder.toString());
    }

    /**
     * print the intent
     */
    public static void printIntent(String act, Intent intent) {
        // A null intent logs nothing. A null action is appended as the text "null", since
        // StringBuilder does that with a null String.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            StringBuilder builder = new StringBuilder(128);
            builder.append(act).append(" act=").append(intent.getAction());
            printBundle(builder.toString(), extras);
        }
    }

    /**
     * file logging is disabled, does nothing
     */
    private static void writeToFile(String message) {
    }

    /**
     * The three arguments after the tag are always "", "" and 0 here; only the ids and the message
     * vary between calls.
     */
    private static void logV(String tag, String message) {
        if (mLogger != null) {
            mLogger.logV(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    /**
     * Formats the arguments with formatLog before handing them over, so the logger always receives
     * a non-null message.
     */
    @SuppressWarnings("unused")
    private static void logV(String tag, String format, Object... args) {
        String message = formatLog(format, args);

        if (mLogger != null) {
            mLogger.logV(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    private static void logD(String tag, String message) {
        if (mLogger != null) {
            mLogger.logD(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    @SuppressWarnings("unused")
    private static void logD(String tag, String format, Object arg) {
        String message = formatLog(format, arg);

        if (mLogger != null) {
            mLogger.logD(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    private static void logI(String tag, String message) {
        if (mLogger != null) {
            mLogger.logI(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    @SuppressWarnings("unused")
    private static void logI(String tag, String format, Object... args) {
        String message = formatLog(format, args);

        if (mLogger != null) {
            mLogger.logI(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    private static void logW(String tag, String message) {
        if (mLogger != null) {
            mLogger.logW(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    @SuppressWarnings("unused")
    private static void logW(String tag, String format, Object... args) {
        String message = formatLog(format, args);

        if (mLogger != null) {
            mLogger.logW(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    private static void logE(String tag, String message) {
        if (mLogger != null) {
            mLogger.logE(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    @SuppressWarnings("unused")
    private static void logE(String tag, String format, Object... args) {
        String message = formatLog(format, args);

        if (mLogger != null) {
            mLogger.logE(tag, "", "",
                    0, Process.myPid(), Thread.currentThread().getId(),
                    Looper.getMainLooper().getThread().getId(), message);
        }
    }

    /**
     * Null or no args returns the format unchanged, and a null result becomes an empty string, so
     * this never returns null.
     */
    private static String formatLog(String format, Object... args) {
        String message = "";
        if (args != null && args.length > 0) {
            // An IllegalFormatException thrown by String.format is not caught and reaches the
            // caller.
            message = String.format(format, args);
        } else {
            message = format;
        }

        if (message == null) {
            return "";
        }

        return message;
    }

    private static String build(String message, StackTraceElement caller) {
        StringBuilder builder = new StringBuilder();
        // Possible prefixes are "(Native Method)", "(Unknown Source)", "(Foo.java):" when the line
        // is negative, and "(Foo.java:42):". The first two add no colon before the message.
        if (caller.isNativeMethod()) {
            builder.append("(Native Method)");
        } else {
            String fileName = caller.getFileName();
            if (fileName == null) {
                builder.append("(Unknown Source)");
            } else {
                int lineNumber = caller.getLineNumber();
                builder.append('(');
                builder.append(fileName);
                if (lineNumber >= 0) {
                    builder.append(':');
                    builder.append(lineNumber);
                }
                builder.append("):");
            }
        }
        // A null message is appended as the text "null".
        builder.append(message);
        return builder.toString();
    }

    private static String build(String tag, String message, StackTraceElement caller) {
        StringBuilder builder = new StringBuilder();
        builder.append("[").append(tag).append("]").append(build(message, caller));
        return builder.toString();
    }

    private static String build(String tag, String message, StackTraceElement caller, Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        // Unlike the other builds, this one uses the frame's full toString form and appends only
        // the throwable's message, not its stack trace.
        builder.append("[").append(tag).append("]").append(caller.toString()).append(":").append(message);
        builder.append("\r\n").append("e:").append(throwable.getMessage());
        return builder.toString();
    }


}

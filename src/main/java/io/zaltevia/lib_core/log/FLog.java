/*
 * Sends every v, d, i, w and e call through one private log method. That method checks the master
 * switch, prefixes caller locations, appends any throwable's stack trace, then sends the same text
 * to logcat and to the file, each with its own switch and level filter. All settings live in the
 * single static Config that init returns for chained setters. Those setters write plain fields
 * with no locking. Only the file write is synchronized, so lines from several threads are not
 * interleaved.
 */
package io.zaltevia.lib_core.log;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App log: prints to logcat and, when switched on, appends to a daily file in the configured dir.
 * Filters use the logcat levels (2 verbose … 6 error).
 */
public final class FLog {

    private static final Config CONFIG = new Config();

    private FLog() {
    }

    /**
     * The cache-dir path is set only when no dir is set yet, so an earlier setDir wins. A null
     * application leaves dir null, and file output then stays off.
     */
    public static Config init(Application application) {
        if (CONFIG.dir == null && application != null && application.getCacheDir() != null) {
            CONFIG.dir = application.getCacheDir().getPath() + "/log/";
        }
        return CONFIG;
    }

    public static void v(String msg) {
        log(Log.VERBOSE, msg, null);
    }

    public static void v(String msg, Throwable th) {
        log(Log.VERBOSE, msg, th);
    }

    public static void d(String msg) {
        log(Log.DEBUG, msg, null);
    }

    public static void d(String msg, Throwable th) {
        log(Log.DEBUG, msg, th);
    }

    public static void i(String msg) {
        log(Log.INFO, msg, null);
    }

    public static void i(String msg, Throwable th) {
        log(Log.INFO, msg, th);
    }

    /**
     * The tag is folded into the message text, and the line still goes out under globalTag.
     */
    public static void i(String tag, String msg) {
        log(Log.INFO, tag + ": " + msg, null);
    }

    public static void w(String msg) {
        log(Log.WARN, msg, null);
    }

    public static void w(String msg, Throwable th) {
        log(Log.WARN, msg, th);
    }

    public static void e(String msg) {
        log(Log.ERROR, msg, null);
    }

    public static void e(String msg, Throwable th) {
        log(Log.ERROR, msg, th);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag + ": " + msg, null);
    }

    private static void log(int level, String msg, Throwable th) {
        if (!CONFIG.logSwitch) {
            return;
        }
        // A null message is printed as the text "null" instead of failing.
        String text = String.valueOf(msg);
        if (CONFIG.logHeadSwitch) {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            // 0 = log, 1 = v/d/i/w/e, 2 = the caller
            int from = Math.min(2, stack.length);
            // With stackDeep 1 and a 10-frame stack, from is 2 and to is 3, so only the direct
            // caller appears. stackDeep 0 or less still gives one frame. A stack shorter than 3
            // frames gives an empty head.
            int to = Math.min(from + Math.max(CONFIG.stackDeep, 1), stack.length);
            StringBuilder head = new StringBuilder();
            for (int i = from; i < to; i++) {
                head.append(stack[i].getFileName()).append(':').append(stack[i].getLineNumber()).append(' ');
            }
            text = head + text;
        }
        if (th != null) {
            text = text + '\n' + Log.getStackTraceString(th);
        }
        // A filter of Log.WARN (5) lets WARN and ERROR through and drops VERBOSE, DEBUG and INFO.
        if (CONFIG.consoleSwitch && level >= CONFIG.consoleFilter) {
            Log.println(level, CONFIG.globalTag, CONFIG.borderSwitch ? "│ " + text : text);
        }
        // File output needs the switch on, the level at or above fileFilter, and a known dir.
        if (CONFIG.log2FileSwitch && level >= CONFIG.fileFilter && CONFIG.dir != null) {
            writeFile(level, text);
        }
    }

    private static synchronized void writeFile(int level, String text) {
        Date now = new Date();
        File dir = new File(CONFIG.dir);
        // If the folder is missing and cannot be made, the line is dropped.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The file name changes with the calendar day in the default time zone, so each day gets
        // its own file. The prefix defaults to "".
        String name = CONFIG.filePrefix + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt";
        // Append mode lets each call add to the day's file instead of replacing it.
        try (FileWriter writer = new FileWriter(new File(dir, name), true)) {
            // level - 2 is clamped to 0..4: VERBOSE (2) maps to 'V', ERROR (6) to 'E', and ASSERT
            // (7) is clamped to 'E'.
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " "
                    + "VDIWE".charAt(Math.max(0, Math.min(level - 2, 4))) + "/" + CONFIG.globalTag + ": " + text + "\n");
        } catch (Exception ignored) {
            // a log that can't be written is dropped
        }
    }

    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag = "FLog";
        private boolean logHeadSwitch = true;
        private boolean log2FileSwitch = false;
        /**
         * Null until init or setDir sets it; while null, nothing is written to file.
         */
        private String dir;
        private String filePrefix = "";
        private boolean borderSwitch = false;
        private int consoleFilter = Log.VERBOSE;
        private int fileFilter = Log.VERBOSE;
        private final List<String> fileChannels = new ArrayList<>();
        /**
         * The number of caller frames put in the head; values below 1 act as 1.
         */
        private int stackDeep = 1;

        private Config() {
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        public Config setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            // Null is stored as "", so file names never begin with "null".
            this.filePrefix = filePrefix == null ? "" : filePrefix;
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        public Config addFileChannels(String... channels) {
            fileChannels.addAll(Arrays.asList(channels));
            return this;
        }

        public Config setStackDeep(int stackDeep) {
            this.stackDeep = stackDeep;
            return this;
        }
    }
}

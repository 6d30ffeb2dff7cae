/*
 * Contract for a log sink, with one method per level from verbose to error. Each method takes the
 * tag, the call site as file, function and line, the process id, the current thread id, the main
 * thread id and the message.
 */
package com.velmenex.external_clientsdk.utils;

/**
 * Log output of the speech client; LogUtils routes every message to the installed logger.
 */
public interface ILogger {
    /**
     * Each implementation chooses which of these fields to print.
     */
    void logV(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message);

    void logD(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message);

    void logI(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message);

    void logW(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message);

    void logE(String tag, String file, String function, int line, int pid, long tid, long mainTid, String message);
}

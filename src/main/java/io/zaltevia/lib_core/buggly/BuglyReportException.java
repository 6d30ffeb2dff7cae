/*
 * Defines a checked exception that wraps a cause, either with its own message or with none.
 */
package io.zaltevia.lib_core.buggly;

/**
 * 自定义Bugly上报异常类型
 *
 */
public class BuglyReportException extends Exception {
    public BuglyReportException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Without a message, Exception takes its message from cause.toString() when the cause is
     * non-null.
     */
    public BuglyReportException(Throwable cause) {
        super(cause);
    }
}

/*
 * Null-tolerant string helpers: makeSafe turns null into "", and the emptiness checks treat null
 * and "" alike, while spaces count as content.
 */
package io.zaltevia.lib_core.utils;

public final class StringUtil {

    private StringUtil() {
    }

    /** The value's text, or "" for null. */
    public static String makeSafe(Object value) {
        return value == null ? "" : value.toString();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isNullOrEmpty(str);
    }
}

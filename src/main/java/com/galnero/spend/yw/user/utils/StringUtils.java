package com.galnero.spend.yw.user.utils;

/**
 * Null-safe string checks.
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * "" for null, else the value as text.
     */
    public static String nullStrToEmpty(Object str) {
        return str == null ? "" : str.toString();
    }
}

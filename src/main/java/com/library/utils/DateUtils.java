/*
 * Formats a moment with a pattern supplied by the caller; the pattern-only overload passes the
 * current time to the millis overload. Each call builds its own formatter, so the methods can be
 * used from any thread.
 */
package com.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtils {

    /**
     * Now, in pattern.
     */
    public static String formatDate(String pattern) {
        return formatDate(System.currentTimeMillis(), pattern);
    }

    /**
     * millis (since 1970) in pattern.
     */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * date in pattern.
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}

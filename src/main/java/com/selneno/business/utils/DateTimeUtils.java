/*
 * Turns millisecond timestamps into text, either with the fixed year-to-second pattern or with a
 * pattern the caller passes. Each call builds its own formatter, so no SimpleDateFormat, which is
 * not thread-safe, is shared across threads. Output depends on the device's default locale and
 * time zone.
 */
package com.selneno.business.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times given in milliseconds since 1970.
 */
public class DateTimeUtils {
    /**
     * Public so callers can pass it to formatData, e.g. yielding 2021年03月05日.
     */
    public static final String dateFormatYMDofChinese = "yyyy年MM月dd日";
    private static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * e.g. 2021-03-05 14:08:30
     */
    public static String convertTimestamp2Date(long timestamp) {
        return formatData(dateFormatYMDHMS, timestamp);
    }

    public static String formatData(String pattern, long timestamp) {
        // Uses the default time zone, so the same timestamp prints different clock times on
        // devices in different zones.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }
}

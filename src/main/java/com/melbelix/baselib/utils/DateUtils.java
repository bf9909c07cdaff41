package com.melbelix.baselib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing and formatting with SimpleDateFormat patterns.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** Parses text with the pattern; null when the text is null or does not match. */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Formats the date with the pattern; "" for a null date. */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /** The current time in UTC, formatted with the pattern. */
    public static String formatUtcTimestamp(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** The current time in UTC (the callers' patterns end in a literal 'Z'), formatted with the pattern. */
    public static String getCurrentTime(String pattern) {
        return formatUtcTimestamp(pattern);
    }
}

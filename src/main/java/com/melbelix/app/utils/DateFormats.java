/*
 * Formats a date-time as an ISO local date, which keeps the year, month and day and drops the
 * time.
 */
package com.melbelix.app.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class DateFormats {
    /**
     * A null argument throws NullPointerException.
     */
    public static String formatIsoDate(LocalDateTime localDateTime) {
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static void noOp() {
    }
}

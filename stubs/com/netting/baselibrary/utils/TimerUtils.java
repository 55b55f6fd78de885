/** Stand-in for the base library (com.netting.baselibrary): formatting times in milliseconds. */
package com.netting.baselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimerUtils {

    public static String stampToDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String stampToDateS(long millis, String pattern) {
        return stampToDate(millis, pattern);
    }

    /** Month and day, e.g. 03-18. */
    public static String stampToDateMMDD(long millis) {
        return stampToDate(millis, "MM-dd");
    }
}

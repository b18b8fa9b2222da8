/*
 * Provides static helpers for null checks and for converting between colon-separated hour, minute
 * and second strings and millisecond counts.
 */
package com.cyvatix.androidupnpdemo.util;

import java.util.Formatter;
import java.util.Locale;

public class Utils {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return !isNull(object);
    }

    /**
     * Reads the first three colon-separated fields as hours, minutes and seconds, so "01:02:03"
     * becomes 3723 seconds, or 3723000 ms. A null string or one with fewer than three fields gives
     * 0, and a non-numeric field throws NumberFormatException.
     */
    public static int getIntTime(String stringTime) {
        if (Utils.isNull(stringTime)) {
            return 0;
        }
        String[] split = stringTime.split(":");
        if (split.length < 3) {
            return 0;
        }
        int time = 0;
        time += Integer.valueOf(split[0]) * 3600;
        time += Integer.valueOf(split[1]) * 60;
        time += Integer.valueOf(split[2]);
        return time * 1000;
    }

    /**
     * Integer division drops sub-second parts and hours are not wrapped, so 3723999 ms formats as
     * "01:02:03".
     */
    public static String getStringTime(int time) {
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        int totalSeconds = time / 1000;
        int seconds = totalSeconds % 60;
        int totalMinutes = totalSeconds / 60;
        int minutes = totalMinutes % 60;
        int hours = totalMinutes / 60;
        stringBuilder.setLength(0);
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

}

/* Stand-in for the m3u8 downloader's size formatter, which no registry serves. */
package com.hdl.m3u8.util;

import java.util.Locale;

public class SizeFormatter {

    private static final SizeFormatter INSTANCE = new SizeFormatter();
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    public static SizeFormatter getInstance() {
        return INSTANCE;
    }

    /** A byte count as text: bytes below 1024 as "512B", larger ones in the biggest fitting unit, e.g. "1.50MB". */
    public String format(long bytes) {
        if (Math.abs(bytes) < 1024) {
            return bytes + "B";
        }
        double value = bytes;
        int unit = -1;
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, UNITS[unit]);
    }
}

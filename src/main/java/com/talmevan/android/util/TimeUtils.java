/*
 * Wraps the system clock and millisecond parsing for callers that need boxed Longs, text, seconds
 * or minutes.
 */
package com.talmevan.android.util;

public class TimeUtils {
    //当前毫秒数
    public static Long nowMillisBoxed(){
        return System.currentTimeMillis();
    }

    public static String nowMillisText(){
        return String.valueOf(System.currentTimeMillis());
    }

    public static Long parseMillis(String millis) {
        return Long.parseLong(millis);
    }

    public static long nowSeconds(){
        return System.currentTimeMillis()/1000;
    }

    public static Long diffMinutes(long millis1, long millis2) {
        // Truncates toward zero, so times 150,000 ms apart give 2, and a negative gap gives a
        // negative count.
        long minutes = (millis1 - millis2) / (60 * 1000);
        return minutes;
    }
}

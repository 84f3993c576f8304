package com.talmevan.android.util;

import android.util.Log;

/** Device-side logging helpers. */
public final class DeviceInfoUtil {
    public static final DeviceInfoUtil INSTANCE = new DeviceInfoUtil();
    private static final int CHUNK = 3000;

    private DeviceInfoUtil() {
    }

    /** Logs a long message in pieces that fit the log's line limit. */
    public void logLongMessage(String tag, String message) {
        for (int start = 0; start < message.length(); start += CHUNK) {
            Log.d(tag, message.substring(start, Math.min(message.length(), start + CHUNK)));
        }
    }
}

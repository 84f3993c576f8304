package app.alive.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The liveness SDK's own preferences.
 */
public final class SpCache {

    private static final String NAME = "alive_sdk_cache";

    private static SharedPreferences preferences;

    private SpCache() {
    }

    public static void init(Context context) {
        if (context != null) {
            preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * Falls back to AliveSdk.application when init has not run yet.
     */
    private static SharedPreferences prefs() {
        if (preferences == null && AliveSdk.application != null) {
            init(AliveSdk.application);
        }
        return preferences;
    }

    public static int getInt2(String key, int defaultValue) {
        SharedPreferences sp = prefs();
        if (sp == null || key == null) {
            return defaultValue;
        }
        try {
            return sp.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putInt2(String key, int value) {
        SharedPreferences sp = prefs();
        if (sp == null || key == null) {
            return;
        }
        sp.edit().putInt(key, value).apply();
    }

    public static void putBoolean2(String key, boolean value) {
        SharedPreferences sp = prefs();
        if (sp == null || key == null) {
            return;
        }
        sp.edit().putBoolean(key, value).apply();
    }
}

/*
 * Reads the device advertising ID on a background thread and stores it in AppPreferences only when
 * ad tracking is not limited.
 */
package com.talmevan.android.controller;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.talmevan.android.util.AppPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdvertisingIdHelper {
    /**
     * A single worker thread runs repeated fetches one after another and keeps them off the
     * caller's thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void fetchAdIdAsync(Context context) {
        executor.execute(() -> fetchAdId(context));
    }

    private static void fetchAdId(Context context) {
        try {
            // A blocking Play services call, so it must stay off the main thread.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            // With no info or with limited tracking, nothing is written and any earlier ID stays.
            if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                String adId = adInfo.getId(); // 匿名 GAID
                AppPreferences.getInstance().saveAdvertisingId(adId);
            }
        } catch (Throwable t) {
            // ignore
        }
    }
}

package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's optional licence verification module (not served), which the AppsFlyer
 * SDK calls when present. A licence server can't be had here, so every check is refused.
 */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** The answer to a licence check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("No licence server: the check is refused."));
    }
}

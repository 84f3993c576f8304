package com.miui.referrer.api;

/** Stand-in for the Xiaomi GetApps install referrer's connection listener (not served). */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}

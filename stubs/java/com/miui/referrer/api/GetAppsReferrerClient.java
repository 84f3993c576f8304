package com.miui.referrer.api;

import android.content.Context;

/**
 * Stand-in for the Xiaomi GetApps store's install referrer client (not served), which the
 * AppsFlyer SDK asks: there is no such store here, so the connection reports it unavailable.
 */
public final class GetAppsReferrerClient {
    /** The store's answer when its referrer service can't be reached. */
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        return new GetAppsReferrerDetails();
    }

    public void endConnection() {
    }

    /** Makes a client's builder. */
    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    /** Builds a client. */
    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}

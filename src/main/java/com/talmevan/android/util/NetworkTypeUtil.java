package com.talmevan.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.talmevan.android.TALMEVAN;

/** The kind of network the device is on, as the requests report it (nettype). */
public final class NetworkTypeUtil {
    public static final NetworkTypeUtil INSTANCE = new NetworkTypeUtil();

    private NetworkTypeUtil() {
    }

    /** "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" when offline. */
    public String getActiveNetworkName() {
        ConnectivityManager manager = (ConnectivityManager) TALMEVAN.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "NONE";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return "OTHER";
    }
}

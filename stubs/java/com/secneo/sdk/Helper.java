package com.secneo.sdk;

import android.content.Context;

/**
 * Stand-in for the app packer's start-up hook (it is injected into a packed build and not served):
 * an unpacked app has nothing to unpack, so install does nothing.
 */
public final class Helper {
    private Helper() {
    }

    public static void install(Context context) {
    }
}

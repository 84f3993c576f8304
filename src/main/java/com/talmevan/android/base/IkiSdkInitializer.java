package com.talmevan.android.base;

import com.talmevan.android.controller.AppController;
import com.talmevan.android.util.CacheKeys;

import java.util.UUID;

/**
 * The device id (iki id) that every request carries, made once and kept, and the report of the
 * device to the server.
 */
public final class IkiSdkInitializer {
    private IkiSdkInitializer() {
    }

    /** Nothing to start: the id is made on first use, once the preferences are ready. */
    public static void initIkiServices() {
    }

    /** The id needs no authorisation. */
    public static void initIkiAuth() {
    }

    public static String getOrCreateIkiId() {
        String id = CacheKeys.getIki();
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            CacheKeys.saveIki(id);
        }
        return id;
    }

    /** Reports the device (its id and details go with every request) to the server. */
    public static void reportDevice() {
        AppController.getInstance().submitFirstInfoAsync();
    }
}

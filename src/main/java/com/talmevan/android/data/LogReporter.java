package com.talmevan.android.data;

import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.info.CompositeKindsData;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Reports the device's environment (its location) to the server as one of the device data kinds. */
public final class LogReporter {
    /** The location's place among the data kinds (device, phone book, app list, call log, SMS, location). */
    private static final int KIND_LOCATION = 6;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public void reportEnvironment(int status, double latitude, double longitude, String province,
                                  String city, String street, String address) {
        EXECUTOR.execute(() -> {
            try {
                JSONObject location = new JSONObject()
                        .put("status", status)
                        .put("latitude", latitude)
                        .put("longitude", longitude)
                        .put("province", province)
                        .put("city", city)
                        .put("street", street)
                        .put("address", address);
                HttpDispatcher.execute2(new CompositeKindsData.AppInfoRequest(KIND_LOCATION, location.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

package com.talmevan.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.info.CompositeKindsData;
import com.talmevan.android.controller.AppInfoFacade;
import com.talmevan.android.data.UserStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import device.DeviceInfo;

/**
 * Started by the loan application screens. Gathers the device info, the installed app list and
 * the app usage list through AccountGuard and sends each to the server as an AppInfoRequest of
 * its kind; the service stops itself once all three are sent (or have failed).
 */
public class MyService extends Service {

    /** Kinds of data, numbered in the order of UploadKindsDataStatus; app usage comes after them. */
    static final int TYPE_DEVICE = 1;
    static final int TYPE_APP_LIST = 3;
    static final int TYPE_APP_USAGE = 7;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The requests carry the user's ticket: without a login there is nothing to send.
        if (!UserStore.getInstance().isLoggedIn()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final AtomicInteger pending = new AtomicInteger(3);
        final AppInfoFacade facade = new AppInfoFacade(getApplicationContext());
        runInBackground(() -> {
            try {
                facade.requestDeviceInfo(info -> upload(TYPE_DEVICE, info, pending, startId));
            } catch (Exception e) {
                e.printStackTrace();
                finishOne(pending, startId);
            }
            try {
                facade.requestAppList(list -> upload(TYPE_APP_LIST, list, pending, startId));
            } catch (Exception e) {
                e.printStackTrace();
                finishOne(pending, startId);
            }
            try {
                facade.requestAppUsageList(list -> upload(TYPE_APP_USAGE, list, pending, startId));
            } catch (Exception e) {
                e.printStackTrace();
                finishOne(pending, startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void upload(final int type, final Object data, final AtomicInteger pending, final int startId) {
        runInBackground(() -> {
            String value = toText(data);
            if (!TextUtils.isEmpty(value)) {
                try {
                    HttpDispatcher.execute2(new CompositeKindsData.AppInfoRequest(type, value));
                } catch (ServerException e) {
                    e.printStackTrace();
                }
            }
            finishOne(pending, startId);
        });
    }

    private void finishOne(AtomicInteger pending, int startId) {
        if (pending.decrementAndGet() == 0) {
            stopSelf(startId);
        }
    }

    private void runInBackground(Runnable task) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // The service is already destroyed: a late result is dropped.
            e.printStackTrace();
        }
    }

    /** Text is sent as it is; anything else as its JSON. */
    static String toText(Object data) {
        if (data == null) {
            return "";
        }
        if (data instanceof String) {
            return (String) data;
        }
        return DeviceInfo.toJson(data);
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}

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
import com.talmevan.android.http.ApiRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Started once a new account has set its password. Sends the installed app list through
 * SaveAppListRequest ("saveapplist") and the device info as an AppInfoRequest, then stops
 * itself.
 */
public class MyV2Service extends Service {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (!UserStore.getInstance().isLoggedIn()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final AtomicInteger pending = new AtomicInteger(2);
        final AppInfoFacade facade = new AppInfoFacade(getApplicationContext());
        runInBackground(() -> {
            try {
                facade.requestAppList(list -> {
                    String value = MyService.toText(list);
                    send(new CompositeKindsData.SaveAppListRequest(value), value, pending, startId);
                });
            } catch (Exception e) {
                e.printStackTrace();
                finishOne(pending, startId);
            }
            try {
                facade.requestDeviceInfo(info -> {
                    String value = MyService.toText(info);
                    send(new CompositeKindsData.AppInfoRequest(MyService.TYPE_DEVICE, value), value, pending, startId);
                });
            } catch (Exception e) {
                e.printStackTrace();
                finishOne(pending, startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void send(final ApiRequest<?> request, final String value,
                      final AtomicInteger pending, final int startId) {
        runInBackground(() -> {
            if (!TextUtils.isEmpty(value)) {
                try {
                    HttpDispatcher.execute2(request);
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
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}

package com.talmevan.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.LocationController;

import app.loan.model.ActionInfo;

/**
 * Started by the personal info screen once location is granted. It has LocationController read,
 * cache and upload the last known location; the result is posted as an ActionInfo event, which
 * the screen keeps, and on that event the service stops itself.
 */
public class MyLocaService extends Service {

    private LocationDoneListener doneListener;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (doneListener == null) {
            doneListener = new LocationDoneListener(this);
            doneListener.register();
        }
        LocationController.getInstance().requestLocationAndUpload();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (doneListener != null) {
            doneListener.unregister();
            doneListener = null;
        }
        super.onDestroy();
    }

    /**
     * LocationController posts exactly one ActionInfo per request, also when it finds nothing.
     */
    private static final class LocationDoneListener extends EventSubscriber {
        private final MyLocaService service;

        LocationDoneListener(MyLocaService service) {
            this.service = service;
        }

        public void onLocationEvent(ActionInfo event) {
            service.stopSelf();
        }
    }
}

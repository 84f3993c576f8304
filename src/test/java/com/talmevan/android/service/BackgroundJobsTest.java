package com.talmevan.android.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.talmevan.android.R;
import com.talmevan.android.TALMEVAN;
import com.talmevan.android.TestServer;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.ui.login.LoginSmsV1Activity;
import com.talmevan.android.ui.main.LauncherActivity;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.view.CustomEditText;


import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The background jobs: push, the SMS code reader, the services that screens start, behaviour and event reports. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Test
    public void pushMessageIsShownAsNotificationThatOpensTheApp() throws Exception {
        // FCM hands a high-priority message to Firebase's receiver, which starts the app's messaging service.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("google.message_id", "m1").putExtra("from", "000000000000")
                .putExtra("title", "Pinjaman disetujui").putExtra("content", "Dana segera dikirim");
        new FcmBroadcastProcessor(RuntimeEnvironment.getApplication()).process(message);
        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        Robolectric.buildService(PushReceivedService.class, started[0]).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        TestServer.await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Pinjaman disetujui", shadowOf(shown).getContentTitle().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void notificationPermissionIsAskedFirstAndItsSettingsOpenOnceRefused() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AppUiUtils.requestNotificationPermission(screen);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        // Refused without a rationale to show: only the settings can grant it now.
        AppUiUtils.requestNotificationPermission(screen);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void smsCodeFromTheRetrieverFillsTheLoginCode() throws Exception {
        Intent intent = LoginSmsV1Activity.createIntent(RuntimeEnvironment.getApplication(), "81280000001", 5, 0, false);
        Activity login = Robolectric.buildActivity(LoginSmsV1Activity.class, intent).setup().get();
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Kode OTP Anda 482913. Jangan berikan kepada siapa pun.");
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        TestServer.await(() -> true);
        assertEquals("482913", ((CustomEditText) login.findViewById(R.id.et_code_login_sms)).getTrimmedText());
    }

    @Test
    public void servicesSendWhatTheyGatherToTheServer() throws Exception {
        String mobile = "81280000002";
        TestServer.login(mobile);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2);
        here.setLongitude(106.8);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);

        Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        ServiceController<MyLocaService> location = Robolectric.buildService(MyLocaService.class).create().startCommand(0, 2);
        // Device info, app list and app usage, each sent under the pair the app hides.
        TestServer.await(() -> TestServer.askQuietly("reports?mobile=" + mobile).split("\"pair\":\"\\\\/\"", -1).length > 3);
        // The location is read (a device's geocoder would name its address; here it names none) and the service stops.
        TestServer.await(() -> shadowOf(location.get()).isStoppedBySelf());
    }

    @Test
    public void behaviourAndEventsAreReportedAndTheRecordsCleared() throws Exception {
        String mobile = "81280000003";
        TestServer.login(mobile);
        TestServer.await(() -> true);
        BehaviorRecorder.getInstance().recordStepTen(TimeUtils.nowSeconds() - 30, 4, 1);
        BehaviorRecorder.getInstance().reportPending();
        EventController.INSTANCE.reportEvent(EventController.attributeEvent);
        TestServer.await(() -> {
            String reports = TestServer.askQuietly("reports?mobile=" + mobile);
            return reports.contains("dig\\/userbehavior") && reports.contains("dig\\/eventdot");
        });
        JSONArray kept = new JSONArray(TestServer.ask("reports?mobile=" + mobile));
        assertTrue(kept.toString().contains("raw_data"));
        TestServer.await(() -> TALMEVAN.getInstance().getDatabase().behaviorDao().getAll().isEmpty());
    }

    @Test
    public void firstStartActivatesTheDevice() throws Exception {
        int before = new JSONArray(TestServer.ask("reports?mobile=none")).length();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        TestServer.await(() -> TestServer.askQuietly("reports?mobile=none").contains("passport\\/activeequipment"));
        assertTrue(new JSONArray(TestServer.ask("reports?mobile=none")).length() > before);
    }
}

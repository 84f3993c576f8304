package com.talmevan.android.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talmevan.android.R;
import com.talmevan.android.controller.AppController;

/**
 * Receives the app's push messages from Firebase and shows each as a notification that opens the
 * app; a new token is registered with the server.
 */
public class PushReceivedService extends FirebaseMessagingService {
    public static String channelId = "AN_NOTIFY_ID";
    public static String channelName = "Talmevan";
    private static int notificationId;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null ? notification.getTitle() : message.getData().get("title");
        String content = notification != null ? notification.getBody() : message.getData().get("content");
        NotificationHelper.INSTANCE.showNotification(this, title == null ? "" : title,
                content == null ? "" : content, R.mipmap.ic_launcher, ++notificationId);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        AppController.getInstance().registerPushToken();
    }
}

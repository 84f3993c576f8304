/*
 * Builds and posts system notifications that open MainActivity when tapped. One builder is cached
 * per notification id, so later posts with that id reuse it. On Android O and later, each builder
 * factory first calls NotificationSetup.prepareNotificationChannels and then registers the shared
 * channel before the builder is made. The alert builder is the one showNotification uses; the
 * silent builder is an ongoing, quiet variant that alerts only once.
 */
package com.talmevan.android.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.talmevan.android.NotificationSetup
import com.talmevan.android.ui.main.MainActivity

/**
 * Posting can run without a POST_NOTIFICATIONS check, so the lint warning for that is turned off
 * for the whole object.
 */
@SuppressLint("MissingPermission")
object NotificationHelper {
    private const val CHANNEL_NAME = "Talmevan"
    private const val CHANNEL_ID = "AN_NOTIFY_ID"
    private const val REQUEST_CODE = 200
    /**
     * The key is the notification id, and the stored builder keeps the title, content and icon
     * from its first creation. Later calls with the same id re-post those values and ignore the
     * new arguments.
     */
    private val builders = mutableMapOf<Int, NotificationCompat.Builder>()

    private fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The notification is ongoing and silent and alerts only once, and the channel it registers
     * has vibration off. Both builders use the same CHANNEL_ID. Android keeps a channel's
     * vibration and importance from the first time it is created, so whichever builder registers
     * the channel first decides them for both.
     */
    private fun createSilentBuilder(context: Context, title: String, content: String, smallIconResId: Int): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSetup.prepareNotificationChannels()
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
                canBypassDnd()
                enableLights(true)
                lightColor = Color.RED
                enableVibration(false)
                setShowBadge(false)
                shouldShowLights()
            }
            getNotificationManager(context).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setOngoing(true)
            .setNotificationSilent()
            .setSmallIcon(smallIconResId)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, smallIconResId))
            .setDefaults(Notification.DEFAULT_ALL)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
    }

    /**
     * This differs from the silent builder only in turning vibration on and in leaving out the
     * ongoing, silent and alert-once settings. Auto-cancel removes the notification when the user
     * taps it.
     */
    private fun createAlertBuilder(context: Context, title: String, content: String, smallIconResId: Int): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSetup.prepareNotificationChannels()
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
                canBypassDnd()
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                setShowBadge(false)
                shouldShowLights()
            }
            getNotificationManager(context).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(smallIconResId)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, smallIconResId))
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
    }

    private fun hasNotificationPermission(context: Context): Boolean {
        val permission = "android.permission.POST_NOTIFICATIONS"
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Errors from building or posting are printed and swallowed, so the caller never sees a
     * failure.
     */
    fun showNotification(context: Context, title: String, content: String, smallIconResId: Int, notificationId: Int) {
        try {
            // The content intent is attached only when a builder is first created for this id. A
            // cached builder already carries it.
            val builder = builders[notificationId] ?: createAlertBuilder(
                context,
                title,
                content,
                smallIconResId
            ).also { builder ->
                var intent: Intent?
                var pendingIntent: PendingIntent?
                val flags = PendingIntent.FLAG_IMMUTABLE
                intent = Intent(context, MainActivity::class.java)
                // Request code 0 and an identical intent give every notification the same
                // PendingIntent to MainActivity. FLAG_IMMUTABLE stops other apps from changing it.
                pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)
                builder.setContentIntent(pendingIntent)
                builders[notificationId] = builder
            }
            val notification = builder.build()
            val notificationManager = getNotificationManager(context)
            // Posting again with an id that is already shown replaces that notification and does
            // not add a second one.
            notificationManager.notify(notificationId, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

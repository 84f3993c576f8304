/*
 * Channel-preparation hook called during startup; its body is empty, so calling it does nothing.
 */
package com.talmevan.android;

public final class NotificationSetup {
    public static void prepareNotificationChannels() {
        // 空实现
    }
}

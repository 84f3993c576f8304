package com.talmevan.android.base.init.content.notify;

/**
 * The base of every event that a controller posts through {@link EventBus2}.
 */
public class NotifyEvent {
}

package com.talmevan.android.base.init.content.notify;

/**
 * An event handler like {@link EventSubscriber}, for the screens that name it so.
 */
public abstract class NotifySubscriber extends EventSubscriber {
}
